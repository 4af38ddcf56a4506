/*
 * Shows the colour filter page and keeps the chosen ColorFilter. onCreateView inflates the layout
 * once, loads goal_colors, and makes the colour row open a picker through DialogClickListener,
 * which is given the imgIdentifier swatch. It then paints the swatch from a colour carried in the
 * arguments. ColorClickListener writes selection on a pick. Unlike the category page, no default
 * is written into selection during view creation.
 */
package app.ui.filter;

import com.priviren.setinstone.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import databinding.ColorBinding;
import kotlin.jvm.internal.Intrinsics;
import model.ColorFilter;
import model.FilterType;
import model.Selection;

/**
 * Filter page for a colour index. Like the category page, it restores its selection from the
 * arguments; without one, getFilterValue supplies the default.
 */
public final class ColorFilterFragment extends Page {
    /**
     * Colour index for the fallback filter in getFilterValue, set to 0 by the static initializer.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Assigned on first inflation and reused afterwards; the restore step reaches imgIdentifier
     * through it.
     */
    public ColorBinding mBinding;

    public ColorFilterFragment() {
        super(null, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation happens once per fragment instance, and later calls keep the existing root and
        // binding.
        if (this.rootView == null) {
            ColorBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_color_layout, null, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
            this.mBinding = binding;

            rootView = binding.getRoot();
        }

        if (this.rootView != null) {
            Intrinsics.checkNotNullParameter(this.rootView, "rootView");
            FragmentActivity it = this.getActivity();
            if (it != null) {
                // btnColor receives the clicks, while imgIdentifier is the swatch that shows the
                // chosen colour.
                final RelativeLayout btnColor = mBinding.btnColor;
                Intrinsics.checkNotNullExpressionValue(btnColor, "mBinding.btnColor");
                final ImageView imgIdentifier = mBinding.imgIdentifier;
                Intrinsics.checkNotNullExpressionValue(imgIdentifier, "mBinding.imgIdentifier");
                String[] colors = it.getResources().getStringArray(R.array.goal_colors);
                Intrinsics.checkNotNullExpressionValue(colors, "it.resources.getStringArray(R.array.goal_colors)");
                // The listener gets the swatch and this fragment, so a pick can recolour the
                // swatch and overwrite selection.
                View.OnClickListener clickListener = (View.OnClickListener)(new DialogClickListener(it, colors, imgIdentifier, ColorFilterFragment.this));
                btnColor.setOnClickListener(clickListener);
            }

            // This block sits outside the activity check, but the restore inside it still needs an
            // activity to read the colour array.
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                Bundle bundle = arguments;
                if (bundle.containsKey("EXTRA_FILTER_DATA")) {
                    Serializable filterObj = bundle.getSerializable("EXTRA_FILTER_DATA");
                    if (filterObj instanceof Selection) {
                        Selection filter = (Selection)filterObj;
                        if (filter.value instanceof ColorFilter) {
                            Intrinsics.checkNotNullParameter(this.rootView, "rootView");
                            Intrinsics.checkNotNullParameter(filter, "filterModel");
                            FragmentActivity filterActivity = this.getActivity();
                            if (filterActivity != null) {
                                ColorFilter specConfig = (ColorFilter)filter.value;
                                String[] colors = filterActivity.getResources().getStringArray(R.array.goal_colors);
                                Intrinsics.checkNotNullExpressionValue(colors, "it.resources.getStringArray(R.array.goal_colors)");
                                // colorValue indexes goal_colors. For example, 0 paints the first
                                // colour string. An index outside the array, or an entry
                                // parseColor rejects, throws before selection is set.
                                mBinding.imgIdentifier.setBackgroundColor(Color.parseColor(colors[specConfig.colorValue]));
                                // Keeps the restored Selection itself, so getFilterValue returns
                                // exactly what the arguments carried.
                                this.selection = filter;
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
        // The fallback is built on demand and not stored, so repeated calls before any pick return
        // separate objects.
        return filterValue == null ? createSelection(new ColorFilter(DEFAULT_INDEX)) : (Object)filterValue;
    }

    @Override
    public FilterType getFilterType() {
        return FilterType.COLOR;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
