/*
 * Reacts to a pick in the category list by showing the picked name as the subtitle of the given
 * SelectionView. It then replaces the fragment's selection with a new CategoryFilter built from
 * the picked index.
 */
package app.ui.filter;

import com.priviren.setinstone.ui.views.SelectionView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.ItemSelectListener;
import model.CategoryFilter;

public final class CategoryClickListener implements ItemSelectListener {
    public final SelectionView view;

    public final String[] mGoalCategories;

    public final CategoryFilterFragment fragment;

    public CategoryClickListener(SelectionView view, String[] mGoalCategories, CategoryFilterFragment fragment) {
        this.view = view;
        this.mGoalCategories = mGoalCategories;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object value, int index) {
        SelectionView selectionView = view;
        // The index must lie within mGoalCategories, or the lookup throws before either the
        // subtitle or the selection changes.
        String category = mGoalCategories[index];
        Intrinsics.checkNotNullExpressionValue(category, "mGoalCategories[position]");
        selectionView.setSubTitle(category);
        fragment.selection = fragment.createSelection(new CategoryFilter(index));
    }
}
