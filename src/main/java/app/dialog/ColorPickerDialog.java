package app.dialog;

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
    return 2131492920;
  }

  /**
   * Grid cells follow the order of colors, so a cell's position is its index in that array.
   */
  public ColorPickerDialog(Context context, String[] colors, ColorPickListener colorPickListener) {
    super(context);
    // Cancelling closes the dialog without an item click, so the listener is not called.
    this.setCancelable(true);
    this.title = context.getString(2131886308);
    TextBold dialogTitle = findViewById(2131296825);
    dialogTitle.setText(this.title);
    ColorAdapter colorAdapter = new ColorAdapter(context, 2131492935, colors);
    GridView colorGrid = findViewById(2131296505);
    colorGrid.setAdapter(colorAdapter);
    colorGrid.setOnItemClickListener(new ColorPickItemClickListener(colorPickListener, this));
  }
}
