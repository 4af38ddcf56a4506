package app.ui.licenses;

import android.view.View;

import app.dialog.ConfirmDialog;
import app.ui.dialog.DialogOwner;

/**
 * Click handler chosen by kind, each constructor fixing kind with the types of owner and payload.
 * Kind 1 is a confirm dialog's negative button: the listener's cancel runs, then the dialog is
 * dismissed.
 */
public final class ItemClickHandler implements View.OnClickListener {
  public final int kind;
  public final Object owner;
  public final Object payload;

  @Override
  public final void onClick(View view) {
    DialogOwner listener = (DialogOwner) owner;
    ConfirmDialog dialog = (ConfirmDialog) payload;
    listener.onCancel();
    dialog.dismiss();
  }

  public ItemClickHandler(DialogOwner listener, ConfirmDialog dialog) {
    this.kind = 1;
    this.owner = listener;
    this.payload = dialog;
  }
}
