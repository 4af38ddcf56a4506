/*
 * Fragment base for filter pages. Subclasses supply the value and type, and getFilter forwards the
 * value. createSelection wraps a value with the page's type and a title.
 */
package app.ui.filter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import filters.FilterProvider;
import model.FilterType;
import model.Selection;

/**
 * A page of the filter dialog: its view, made once, and the selection its controls set. The
 * filter it gives is that selection, or the page's default when nothing was picked.
 */
public abstract class Page extends Fragment implements FilterProvider {
    public View rootView;

    public Selection selection;

    /** Bit 1 of mask leaves the selection at its default, none. */
    public Page(Selection selection, int mask) {
        // A mask of 1 ignores the passed selection and stores null; a mask of 0 keeps it.
        this.selection = (mask & 1) != 0 ? null : selection;
    }

    public abstract Object getFilterValue();

    public abstract FilterType getFilterType();

    @Override
    public Object getFilter() {
        return getFilterValue();
    }

    /** A selection of this page's type; its title (the main screen's chip) names the type. */
    public Selection createSelection(Serializable value) {
        FilterType type = getFilterType();
        FragmentActivity activity = getActivity();
        // The filter_types array must list its titles in FilterType declaration order, so ordinal
        // 2 reads the third string. Detached from an activity, the page uses the enum constant's
        // name instead.
        String title = activity != null
                ? activity.getResources().getStringArray(com.priviren.setinstone.R.array.filter_types)[type.ordinal()]
                : type.name();
        return new Selection(type, value, title);
    }
}
