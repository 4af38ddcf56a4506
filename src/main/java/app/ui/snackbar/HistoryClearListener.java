/*
 * Confirmation-dialog owner that, on confirm, sends a reset event to the history screen's view
 * model; cancel does nothing.
 */
package app.ui.snackbar;

import history.HistoryEvent;
import app.ui.dialog.DialogOwner;
import app.viewmodel.BaseViewModel;

import com.priviren.setinstone.ui.activities.HistoryActivity;

/** Requests clearing of the history once confirmed */
public final class HistoryClearListener implements DialogOwner {

	@Override
	public void onConfirm() {
		BaseViewModel viewModel = activity.mViewModel;
		// Reset is a single shared event object, so every confirm dispatches the same instance.
		viewModel.dispatchEvent(HistoryEvent.Reset.INSTANCE);
	}

	public final HistoryActivity activity;

	public HistoryClearListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
	}
}
