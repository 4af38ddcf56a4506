/*
 * Generic in the filter type, which the dialog's caller chooses.
 */
package app.ui.dialog;

/** Hears the filter dialog: a filter applied, or the filter cleared. */
public interface FilterDialogListener<T> {
    void onFilterSelected(T filter);

    void onCancel();
}
