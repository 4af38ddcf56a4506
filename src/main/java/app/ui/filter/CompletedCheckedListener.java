/*
 * Turns each change of the completed switch into a CompletedFilter holding the new checked state.
 * It stores that filter as the fragment's selection, replacing any earlier one.
 */
package app.ui.filter;

import android.widget.CompoundButton;

import model.CompletedFilter;

public final class CompletedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CompletedFilterFragment fragment;

    public CompletedCheckedListener(CompletedFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        fragment.selection = fragment.createSelection(new CompletedFilter(checked));
    }
}
