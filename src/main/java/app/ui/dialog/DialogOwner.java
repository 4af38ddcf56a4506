/*
 * Two callbacks, one per button; neither carries a value.
 */
package app.ui.dialog;

/**
 * Receives the choice made in a ConfirmDialog: confirm on the positive button, cancel on the
 * negative one.
 */
public interface DialogOwner {
  void onConfirm();

  void onCancel();
}
