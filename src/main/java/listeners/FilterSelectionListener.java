package listeners;

import app.ui.dialog.FilterDialogListener;

/** The filter dialog's listener under the name FilterDialogFragment and DialogClickListener use. */
public interface FilterSelectionListener<T> extends FilterDialogListener<T> {
}
