/*
 * Shows the category filter page and keeps the chosen CategoryFilter. onCreateView inflates the
 * layout once, loads the goal_categories names, hands the category button to DialogClickListener,
 * and applies a category carried in the arguments. CategoryClickListener writes selection on a
 * pick, and getFilterValue reads it back. The default is written before the arguments are read, so
 * a usable argument replaces the DEFAULT_INDEX choice.
 */
package app.ui.filter;

import com.priviren.setinstone.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.priviren.setinstone.ui.views.SelectionView;

import java.io.Serializable;

import databinding.CategoryBinding;
import kotlin.jvm.internal.Intrinsics;
import model.CategoryFilter;
import model.FilterType;
import model.Selection;

/**
 * Filter page for a category. selection holds the current choice and is set to the CategoryFilter
 * at DEFAULT_INDEX when the view is created without one, unless the arguments carry a category filter.
 */
public final class CategoryFilterFragment extends Page {
    /**
     * Index of the fallback category, set to 0 by the static initializer. The default in
     * onCreateView and the fallback in getFilterValue both build their CategoryFilter from it.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Assigned only when the layout is first inflated, and kept for later onCreateView calls on
     * the same instance.
     */
    public CategoryBinding mBinding;

    public CategoryFilterFragment() {
        super(null, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Only a null rootView triggers inflation, so a recreated view reuses the earlier root and
        // binding instead of inflating a second copy.
        if (this.rootView == null) {
            CategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_category_layout, null, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
            this.mBinding = binding;

            rootView = binding.getRoot();
        }

        if (this.rootView != null) {
            Intrinsics.checkNotNullParameter(this.rootView, "rootView");
            FragmentActivity it = this.getActivity();
            // With no activity, nothing is wired, no default is set and the bare root is returned.
            if (it != null) {
                String[] categories = it.getResources().getStringArray(R.array.goal_categories);
                Intrinsics.checkNotNullExpressionValue(categories, "it.resources.getStringAr…(R.array.goal_categories)");
                final SelectionView categoryView = mBinding.btnCategory;
                Intrinsics.checkNotNullExpressionValue(categoryView, "mBinding.btnCategory");
                // Sets the default, unless a pick is kept, before any saved arguments are read.
                if (this.selection == null) this.selection = this.createSelection(new CategoryFilter(DEFAULT_INDEX));
                // The listener holds this fragment, so a later pick can overwrite selection,
                // including a selection restored from the arguments.
                categoryView.setOnClickListener(new DialogClickListener(it, categories, categoryView, CategoryFilterFragment.this));
                Bundle arguments = this.getArguments();
                if (arguments != null) {
                    Bundle bundle = arguments;
                    // Arguments restore the subtitle and selection only when EXTRA_FILTER_DATA holds a Selection
                    // whose value is a CategoryFilter. Anything else is ignored.
                    if (bundle.containsKey("EXTRA_FILTER_DATA")) {
                        Serializable filterObj = bundle.getSerializable("EXTRA_FILTER_DATA");
                        if (filterObj instanceof Selection) {
                            Selection filter = (Selection)filterObj;
                            if (filter.value instanceof CategoryFilter) {
                                Intrinsics.checkNotNullParameter(this.rootView, "rootView");
                                Intrinsics.checkNotNullParameter(filter, "filterModel");
                                FragmentActivity filterActivity = this.getActivity();
                                if (filterActivity != null) {
                                    String[] goalCategories = filterActivity.getResources().getStringArray(R.array.goal_categories);
                                    Intrinsics.checkNotNullExpressionValue(goalCategories, "it.resources.getStringAr…(R.array.goal_categories)");
                                    CategoryFilter specConfig = (CategoryFilter)filter.value;
                                    // categoryValue indexes goal_categories directly. For example,
                                    // 2 shows the third name. A value outside the array throws
                                    // here, before selection is replaced.
                                    mBinding.btnCategory.setSubTitle(goalCategories[specConfig.categoryValue]);
                                    // Keeps the argument's own Selection rather than building a
                                    // new one from categoryValue.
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
        Object filterValue = selection;
        // The fallback is not stored, so every call made while selection is null builds a new
        // Selection.
        return filterValue == null ? createSelection(new CategoryFilter(DEFAULT_INDEX)) : (Object)filterValue;
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.CATEGORY;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
