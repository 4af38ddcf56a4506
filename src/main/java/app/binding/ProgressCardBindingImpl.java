/*
 * Creates the progress card binding from an inflated root. mapBindings fills an eight-slot array,
 * the private constructor casts the slots into the parent's fields, and the binding tags itself
 * onto the root. Nothing is observed and no variable is accepted, so setVariable and onFieldChange
 * return false and a binding pass only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

public class ProgressCardBindingImpl extends ProgressCardBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; any nonzero value makes
     * hasPendingBindings report true until executeBindings sets it to zero.
     */
    public long dirtyFlags = -1L;

    static {
        // Seven view ids map to slots 1 to 7; slot 0 is the card, found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296529, 1);
        sViewsWithIds.put(2131296825, 2);
        sViewsWithIds.put(2131296501, 3);
        sViewsWithIds.put(2131296822, 4);
        sViewsWithIds.put(2131296824, 5);
        sViewsWithIds.put(2131296823, 6);
        sViewsWithIds.put(2131296528, 7);
    }

    public ProgressCardBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The array size of 8 covers slot 0 plus the seven slots mapped by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private ProgressCardBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order: 3 goal progress, 7 category image, 1 check image, 0 card, 4 percentage, 6
        // subtitle, 5 time counter, 2 title. Each cast must match the view type in the layout.
        super(dataBindingComponent, view, 0,
                (ContentLoadingProgressBar) bindings[3],
                (ImageView) bindings[7],
                (ImageView) bindings[1], (CardView) bindings[0], (TextRegular) bindings[4], (TextBold) bindings[6], (TextBold) bindings[5], (TextBold) bindings[2]);
        this.layoutCard.setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can return it.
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
