/*
 * Binding for a layout whose root is one checked-text view and which declares no variables. The
 * constructor maps the root, clears the view's tag, registers itself on the root and marks
 * everything dirty. Each later pass only resets dirtyFlags, under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding with no variables. It only keeps the single checked-text view, so a binding pass does
 * nothing beyond clearing dirty bits.
 */
public class CheckedTextBindingImpl extends CheckedTextBinding{
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, so
     * hasPendingBindings stays true until the first pass.
     */
    public long dirtyFlags = -1L;

    public CheckedTextBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // One binding slot, and slot 0 is the root, so the inflated root itself must be an
        // AppCompatCheckedTextView or this cast fails.
        super(dataBindingComponent, view, 0, (AppCompatCheckedTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0]);

        // Clears the view's plain tag. The binding itself is stored under its own key on the next
        // line.
        this.checkedText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
