/*
 * Shows the completed filter page, which holds a single switch. onCreateView inflates the layout
 * once, attaches CompletedCheckedListener to the switch, and then sets the switch from a
 * CompletedFilter in the arguments. Because the listener is attached first, the restore reaches
 * selection only through that listener. The argument's Selection is never stored directly.
 * getFilterValue returns selection, or a fresh unchecked CompletedFilter.
 */
package app.ui.filter;

import com.priviren.setinstone.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import java.io.Serializable;

import app.binding.SwitchBinding;
import kotlin.jvm.internal.Intrinsics;
import model.CompletedFilter;
import model.FilterType;
import model.Selection;

public final class CompletedFilterFragment extends Page {
    public static final int DEFAULT_INDEX;

    /**
     * Set on first inflation; the wiring and restore steps each read it through a local that is
     * checked for null.
     */
    public SwitchBinding mBinding;

    public CompletedFilterFragment() {
        super(null, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Only the first call inflates. A later call reuses the root, and
        // setOnCheckedChangeListener replaces the earlier listener.
        if (this.rootView == null) {
            SwitchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_completed_layout, null, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
            this.mBinding = binding;

            rootView = binding.getRoot();
        }

        if (this.rootView != null) {
            Intrinsics.checkNotNullParameter(this.rootView, "rootView");
            if (this.getActivity() != null) {
                SwitchBinding binding = mBinding;
                // throwUninitializedPropertyAccessException always throws, so an unset binding
                // ends onCreateView with that exception, and the null assignment is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                CompoundButton switchCompleted = binding.toggle;
                Intrinsics.checkNotNullExpressionValue(switchCompleted, "mBinding.switchCompleted");
                // Attached before the arguments are read, so setChecked in the restore step can
                // fire it.
                switchCompleted.setOnCheckedChangeListener(new CompletedCheckedListener(CompletedFilterFragment.this));
            }

            // The arguments are read even without an activity, but are applied only when one
            // exists.
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                Bundle bundle = arguments;
                if (bundle.containsKey("EXTRA_FILTER_DATA")) {
                    Serializable filterObj = bundle.getSerializable("EXTRA_FILTER_DATA");
                    if (filterObj instanceof Selection) {
                        Selection filter = (Selection)filterObj;
                        if (filter.value instanceof CompletedFilter) {
                            Intrinsics.checkNotNullParameter(this.rootView, "rootView");
                            Intrinsics.checkNotNullParameter(filter, "filterModel");
                            if (this.getActivity() != null) {
                                CompletedFilter isCompleted = (CompletedFilter)filter.value;
                                SwitchBinding filterBinding = mBinding;
                                if (filterBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    filterBinding = null;
                                }

                                // CompoundButton notifies only on a change of state. An argument
                                // holding true builds a new selection through the listener. An
                                // argument holding false on an unchecked switch leaves selection
                                // null, which getFilterValue reports as the same unchecked
                                // default.
                                filterBinding.toggle.setChecked(isCompleted.checked);
                            }
                        }
                    }
                }
            }
        }

        return this.rootView;
    }

    @Override
    public Object getFilterValue() {
        Object filterValue = selection;
        // The fallback is an unchecked CompletedFilter, built fresh on each call while selection
        // is null.
        return filterValue == null ? createSelection(new CompletedFilter(false)) : (Object)filterValue;
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.COMPLETED;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
