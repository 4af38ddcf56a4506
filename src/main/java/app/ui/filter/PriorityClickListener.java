/*
 * Carries a pick from the priority list back to the filter page. The selection it stores replaces
 * the default that PriorityFilterFragment.getFilterValue would otherwise build.
 */
package app.ui.filter;

import com.priviren.setinstone.ui.views.SelectionView;

import app.ui.dialog.ItemSelectListener;
import model.PriorityFilter;

/**
 * Applies a picked priority: its name becomes the subtitle and the fragment's selection a
 * PriorityFilter for that index.
 */
public final class PriorityClickListener implements ItemSelectListener {
    public final SelectionView view;

    public final String[] mGoalPriorities;

    public final PriorityFilterFragment fragment;

    public PriorityClickListener(SelectionView view, String[] mGoalPriorities, PriorityFilterFragment fragment) {
        this.view = view;
        this.mGoalPriorities = mGoalPriorities;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object value, int index) {
        // index must lie within mGoalPriorities. The same index becomes the PriorityFilter's
        // value, so the array's order and the priority numbers have to agree.
        view.setSubTitle(mGoalPriorities[index]);
        fragment.selection = fragment.createSelection(new PriorityFilter(index));
    }
}
