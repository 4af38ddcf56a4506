/*
 * Single callback; the value is an Object, so receivers cast it.
 */
package app.ui.dialog;

/**
 * Receives the row picked in a SelectionDialog: its text and its index in the dialog's items.
 */
public interface ItemSelectListener {
  void onItemSelected(Object value, int index);
}
