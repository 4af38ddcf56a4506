/*
 * Binding for a layout whose root is a SelectionView, exposed as btnCategory through
 * CategoryBinding. It binds no variables and observes no fields. invalidateAll only raises the
 * dirty flag, requestRebind schedules a pass, and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priviren.setinstone.ui.views.SelectionView;

import databinding.CategoryBinding;

public class FragmentFilterCategoryLayoutBinding extends CategoryBinding {

    /**
     * All bits are set until the constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1L;

    public FragmentFilterCategoryLayoutBinding(DataBindingComponent component, View root) {
        // The SelectionView is the root, slot 0 of a one-element array.
        super(component, root, 0,
                (SelectionView) mapBindings(component, root, 1, null, null)[0]);

        this.btnCategory.setTag(null);
        // Stored under the data-binding key so the binding can be found from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
