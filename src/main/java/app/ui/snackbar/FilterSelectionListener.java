/*
 * Bridges the filter dialog to MainActivity. It keeps the activity's activeFilter in step with the
 * dialog's result and sends the matching event to the main view model.
 */
package app.ui.snackbar;

import com.priviren.setinstone.ui.activities.MainActivity;

import main.MainEvent;
import model.Selection;

/**
 * The main screen's filter dialog listener: an applied filter becomes the active one and reloads
 * the list through it; clearing drops it and reloads the whole list.
 */
public final class FilterSelectionListener implements listeners.FilterSelectionListener<Selection> {
    public final MainActivity activity;

    public FilterSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterSelected(Selection selection) {
        // Set before the event, so the field already holds the new filter while the view model
        // handles it.
        activity.activeFilter = selection;
        activity.mViewModel.handleEvent(new MainEvent.ItemSelected(selection));
    }

    @Override
    public void onCancel() {
        activity.activeFilter = null;
        // Load is a shared singleton event that carries no filter.
        activity.mViewModel.handleEvent(MainEvent.Load.INSTANCE);
    }
}
