/*
 * Binds a LinearLayout root with a regular and a bold text view, using a three-slot array from
 * mapBindings. TextPairBaseBinding keeps the two texts as fields, with slot 2 as tvDescription and
 * slot 1 as tvTitle. The class has no variables, and its dirty flag only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

public class LinearTextPairBinding extends TextPairBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a slot index; index 0 is left for the root layout.
        sViewsWithIds.put(2131296816, 1);
        sViewsWithIds.put(2131296813, 2);
    }

    public LinearTextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LinearTextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (TextRegular) bindings[2], (TextBold) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        // Stores this binding on root under the dataBinding key, so it can be found from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
