/*
 * Shows the creation-date filter page and keeps the chosen DateFilter. onCreateView inflates the
 * layout once and makes the date picker open a DateTimeDialog through DateClickListener. It also
 * restores the before/after radio choice and the date from a DateFilter in the arguments.
 * DatePickedListener writes selection after a pick and reads mBinding's radio group, so
 * onCreateView must have run before any pick. getFilterValue falls back to an after-filter at the
 * current time.
 */
package app.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.priviren.setinstone.R;
import com.priviren.setinstone.ui.views.DatePickerView;

import java.io.Serializable;

import app.binding.DatePickerBinding;
import kotlin.jvm.internal.Intrinsics;
import model.DateFilter;
import model.FilterType;
import model.Selection;
import app.time.TimeFormatter;

public final class DateFilterFragment extends Page {
    public static final int DEFAULT_INDEX;

    /**
     * Public because DatePickedListener reads its radio group. It stays null until the first
     * onCreateView on this instance.
     */
    public DatePickerBinding mBinding;

    public DateFilterFragment() {
        super(null, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Only the first call inflates. Later calls reuse the root and binding, but still install
        // a new click listener.
        if (this.rootView == null) {
            DatePickerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_cration_date_layout, null, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
            this.mBinding = binding;

            rootView = binding.getRoot();
        }

        if (this.rootView != null) {
            Intrinsics.checkNotNullParameter(this.rootView, "rootView");
            final FragmentActivity it = this.getActivity();
            if (it != null) {
                DatePickerBinding binding = mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }

                DatePickerView datePicker = binding.datePicker;
                Intrinsics.checkNotNullExpressionValue(datePicker, "mBinding.dateFilter");
                // Each onCreateView installs a fresh listener holding the current activity and
                // this fragment.
                View.OnClickListener clickListener = (View.OnClickListener)(new DateClickListener(it, datePicker, DateFilterFragment.this));
                datePicker.setOnClickListener(clickListener);

                // Unlike the colour and completed pages, the arguments here are read only inside
                // the activity check.
                Bundle arguments = this.getArguments();
                if (arguments != null) {
                    Bundle bundle = arguments;
                    if (bundle.containsKey("EXTRA_FILTER_DATA")) {
                        Serializable filterObj = bundle.getSerializable("EXTRA_FILTER_DATA");
                        if (filterObj instanceof Selection) {
                            Selection filter = (Selection)filterObj;
                            if (filter.value instanceof DateFilter) {
                                Intrinsics.checkNotNullParameter(this.rootView, "rootView");
                                Intrinsics.checkNotNullParameter(filter, "filterModel");
                                if (this.getActivity() != null) {
                                    DateFilter specConfig = (DateFilter)filter.value;
                                    DatePickerBinding filterBinding = mBinding;
                                    if (filterBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        filterBinding = null;
                                    }

                                    // isAfter true checks the after button and false checks the
                                    // before button. DatePickedListener reads the same group back,
                                    // counting any id other than before as after.
                                    filterBinding.group.check(specConfig.isAfter ? R.id.create_log_date_after : R.id.create_log_date_before);
                                    filterBinding = mBinding;
                                    if (filterBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        filterBinding = null;
                                    }

                                    filterBinding.datePicker.setDate(specConfig.date);
                                    // Keeps the argument's Selection as is, while a pick instead
                                    // builds a new one from the picker's value.
                                    this.selection = filter;
                                }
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
        // A null selection here means there was no pick and no usable argument.
        Selection filterValue = selection;
        if (filterValue == null) {
            TimeFormatter formatter = TimeFormatter.FACTORY.getInstance();
            long time = formatter.currentTimeMillis();
            // Example: a call with no pick at clock time T returns DateFilter(T, true). The result
            // is not stored, so a later call gets a later T.
            filterValue = createSelection(new DateFilter(time, true));
        }
        return filterValue;
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.CREATION_DATE;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
