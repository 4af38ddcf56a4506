/*
 * Turns a tap on a cell in the color picker grid into a callback. It passes the tapped position to
 * the ColorPickListener and then closes the ColorPickerDialog it was given.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.listeners.ColorPickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickItemClickListener implements AdapterView.OnItemClickListener {
  public final ColorPickListener listener;

  public final ColorPickerDialog dialog;

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    ColorPickListener listener = this.listener;
    Dialog dialog = this.dialog;
    // Both fields are checked first, so a null one throws before the listener runs and before the
    // dialog is dismissed.
    Intrinsics.checkNotNullParameter(listener, "$colorPickListener");
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    listener.onColorPicked(position);
    dialog.dismiss();
  }

  public ColorPickItemClickListener(ColorPickListener listener, ColorPickerDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }
}
