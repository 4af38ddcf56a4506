/*
 * Builds a cancelable dialog with a title and a grid filled from the colors array. Tapping a cell
 * reports its position through the given ColorPickListener and closes the dialog.
 */
package app.dialog;

import com.priviren.setinstone.R;

import android.content.Context;
import android.widget.GridView;

import app.listeners.ColorPickListener;
import app.ui.adapters.ColorAdapter;
import app.ui.base.BaseDialog;
import com.priviren.com.uicore.views.TextBold;

public final class ColorPickerDialog extends BaseDialog {
  public String title;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_color_picker_layput;
  }

  public ColorPickerDialog(Context context, String[] colors, ColorPickListener colorPickListener) {
    super(context);
    // Because it is cancelable, a back press or an outside tap can close the dialog without any
    // color being reported.
    this.setCancelable(true);
    this.title = context.getString(R.string.dialog_color_title);
    TextBold dialogTitle = findViewById(R.id.txt_title);
    dialogTitle.setText(this.title);
    ColorAdapter colorAdapter = new ColorAdapter(context, R.layout.item_color, colors);
    GridView colorGrid = findViewById(R.id.grid_colors);
    colorGrid.setAdapter(colorAdapter);
    // The handler holds a reference to this dialog so it can dismiss it after reporting the tapped
    // position.
    colorGrid.setOnItemClickListener(new ColorPickItemClickListener(colorPickListener, this));
  }
}
