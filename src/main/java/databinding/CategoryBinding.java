/*
 * Holds the one view reference the page needs. The constructor passes component, root and index
 * straight to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priviren.setinstone.ui.views.SelectionView;

/**
 * Base binding of the category filter page (fragment_filter_category_layout), whose root is the
 * category SelectionView.
 */
public abstract class CategoryBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so it refers to the same view for the binding's whole
     * life.
     */
    public final SelectionView btnCategory;

    public CategoryBinding(Object component, View root, int index, SelectionView btnCategory) {
        super(component, root, index);
        this.btnCategory = btnCategory;
    }
}
