/*
 * Shows a yes/no dialog with a title and message that cannot be cancelled. The confirm and cancel
 * buttons each get their own handler class, and both handlers receive the DialogOwner and this
 * dialog. Each view is looked up by id and is set up only if it is found.
 */
package app.dialog;

import com.priviren.setinstone.R;

import android.content.Context;
import android.widget.ImageView;

import app.ui.dialog.DialogOwner;
import app.ui.adapters.ItemClickListener;
import app.ui.base.BaseDialog;
import app.ui.licenses.ItemClickHandler;
import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

public final class ConfirmDialog extends BaseDialog {

  public TextBold titleView;

  public TextBold messageView;

  public TextRegular positiveButton;

  public TextRegular negativeButton;

  public static final int defaultFlag = 0;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_yes_no_layout;
  }

  public ConfirmDialog(Context context, final String title, String description, final DialogOwner listener) {
    super(context);
    // Back presses and outside taps do not dismiss this dialog.
    this.setCancelable(false);
    this.titleView = findViewById(R.id.txt_title);
    ImageView confirmIcon = findViewById(R.id.dialog_icon);
    this.messageView = findViewById(R.id.txt_message);
    this.positiveButton = findViewById(R.id.btn_confirm);
    this.negativeButton = findViewById(R.id.btn_cancel);
    // With a null check on each view, a layout missing one of these ids leaves that part unset
    // instead of throwing.
    if (titleView != null) {
      titleView.setText(title);
    }

    if (messageView != null) {
      messageView.setText(description);
    }

    if (positiveButton != null) {
      positiveButton.setOnClickListener(new ItemClickListener(listener, this));
    }

    if (negativeButton != null) {
      negativeButton.setOnClickListener(new ItemClickHandler(listener, this));
    }
  }
}
