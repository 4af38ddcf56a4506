/*
 * Binding for a layout made of one SelectionView. mapBindings is asked for a single slot with no
 * id map, and slot 0 is cast to the SelectionView, passed to SelectionBinding and has its tag
 * cleared. With no variables, setVariable rejects every id and a rebind only resets the dirty
 * flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priviren.setinstone.ui.views.SelectionView;

public class SelectionOnlyBinding extends SelectionBinding {

    /**
     * Starts at -1 so the binding reports pending work until its first rebind.
     */
    public long dirtyFlags = -1L;

    public SelectionOnlyBinding(DataBindingComponent component, View root) {
        super(component, root, 0,
                (SelectionView) mapBindings(component, root, 1, null, null)[0]);

        this.selection.setTag(null);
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
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
