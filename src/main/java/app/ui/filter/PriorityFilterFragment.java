/*
 * Builds the priority page's view once and rewires its selection row on every onCreateView: a
 * click opens a dialog over the goal_priority names, and a PriorityFilter selection passed in the
 * arguments is restored and shown. getFilterValue hands back that selection, or one for index 0
 * when nothing was picked or passed.
 */
package app.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.priviren.setinstone.R;
import com.priviren.setinstone.ui.views.SelectionView;

import java.io.Serializable;

import app.binding.SelectionBinding;
import model.FilterType;
import model.PriorityFilter;
import model.Selection;

/**
 * Filter page for a priority, like the category page: the button opens the priority list, and a
 * priority filter passed in is shown and kept as the selection.
 */
public final class PriorityFilterFragment extends Page {
    public static final int DEFAULT_INDEX = 0;

    public SelectionBinding mBinding;

    public PriorityFilterFragment() {
        super(null, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept across view recreations, so the binding is inflated only the first
        // time. Later calls reuse it and only redo the wiring below.
        if (rootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_priority_layout, null, false);
            rootView = mBinding.getRoot();
        }
        FragmentActivity it = getActivity();
        // Without an attached activity there are no resources, so the root comes back with no
        // listener and no restored selection.
        if (it != null) {
            String[] priorities = it.getResources().getStringArray(R.array.goal_priority);
            SelectionView priorityView = mBinding.selection;
            priorityView.setOnClickListener(new DialogClickListener(it, priorities, priorityView, this));
            Bundle arguments = getArguments();
            // A missing bundle or key leaves filterObj null, which fails the instanceof test
            // below.
            Serializable filterObj = arguments != null ? arguments.getSerializable("EXTRA_FILTER_DATA") : null;
            // A selection of another filter kind is ignored, and any earlier selection stays as it
            // was.
            if (filterObj instanceof Selection && ((Selection) filterObj).value instanceof PriorityFilter) {
                selection = (Selection) filterObj;
                // priorityValue indexes the same names array that the dialog's pick index refers
                // to.
                priorityView.setSubTitle(priorities[((PriorityFilter) selection.value).priorityValue]);
            }
        }
        return rootView;
    }

    @Override
    public Object getFilterValue() {
        // Example: with no pick and no argument this returns a selection built from
        // PriorityFilter(0), the first entry of goal_priority. The default is not stored in
        // selection.
        return selection == null ? createSelection(new PriorityFilter(DEFAULT_INDEX)) : selection;
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.PRIORITY;
    }
}
