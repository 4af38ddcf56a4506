/*
 * Builds the summary card binding from an inflated root. mapBindings fills a seven-slot array from
 * the layout's binding tags and the id table, the private constructor casts the slots into the
 * parent's fields, and the binding registers itself on the root. It has no variables and no
 * observed fields, so a binding pass only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priviren.com.uicore.views.TextBold;

public class CardSummaryBindingImpl extends CardSummaryBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Maps view ids to slots 1 to 6 of the bindings array; slot 0 is the card, found by its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296825, 1);
        sViewsWithIds.put(2131296819, 2);
        sViewsWithIds.put(2131296824, 3);
        sViewsWithIds.put(2131296817, 4);
        sViewsWithIds.put(2131296823, 5);
        sViewsWithIds.put(2131296528, 6);
    }


    public CardSummaryBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Seven is the array size, covering slots 0 to 6; the null argument means the layout has
        // no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private CardSummaryBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order: 6 category image, 0 card, 4 description, 2 active time, 5 subtitle, 3 time counter, 1 title.
        super(dataBindingComponent, view, 0, (ImageView) bindings[6], (CardView) bindings[0], (TextBold) bindings[4], (TextBold) bindings[2], (TextBold) bindings[5], (TextBold) bindings[3], (TextBold) bindings[1]);
        // Clears the binding tag that mapBindings used to place the card in slot 0.
        this.layoutCard.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
