/*
 * Shows a titled single-choice list in a dialog. The constructor sets the title, builds the
 * adapter with the checked index and a pick callback, and submits the items. The dialog is
 * cancelable, so backing out reports nothing.
 */
package selection;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.StringListAdapter;
import app.ui.base.BaseDialog;
import app.ui.dialog.ItemSelectListener;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.setinstone.R;

import java.util.Arrays;

/**
 * Single-choice list: the items in a StringListAdapter with the checked index marked. A pick
 * reports its text and index to the listener and dismisses the dialog.
 */
public final class SelectionDialog extends BaseDialog {
  public StringListAdapter adapter;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_list_layout;
  }

  public SelectionDialog(Context context, String title, String[] items, int checkedIndex, final ItemSelectListener listener) {
    super(context);
    this.setCancelable(true);
    TextBold titleView = findViewById(R.id.txt_title);
    titleView.setText(title);
    // The adapter calls back with (index, value) but the listener takes (value, index), so the
    // arguments swap here. The listener runs before dismiss.
    this.adapter = new StringListAdapter(checkedIndex, (index, value) -> {
      listener.onItemSelected(value, index);
      dismiss();
    });
    RecyclerView list = findViewById(R.id.rv_list);
    list.setAdapter(adapter);
    // Arrays.asList wraps the array without copying it.
    adapter.differ.submitList(Arrays.asList(items));
  }
}
