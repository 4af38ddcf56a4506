/*
 * Binding for a dialog layout with a bold title over a RecyclerView inside a root LinearLayout.
 * The static id map tells mapBindings which slot each view fills. The public constructor maps once
 * and hands the array to the private one, so the final view fields can be set from it. A binding
 * pass has nothing to set, so it only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.priviren.com.uicore.views.TextBold;

/**
 * Binds dialog_list_layout: a dialog title above a list. No variables are bound from data.
 */
public class DialogListLayoutBinding extends ViewDataBinding {

    /**
     * Slot numbers per view id. Slot 0 is the root, so mapBindings is asked for three slots in
     * all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.priviren.setinstone.R.id.txt_title, 1);
        viewIdMap.put(com.priviren.setinstone.R.id.rv_list, 2);
    }

    public final TextBold title;
    public final RecyclerView list;
    public long dirtyFlags = -1L;

    public DialogListLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private DialogListLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.title = (TextBold) bindings[1];
        this.list = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Returning false tells callers that no variable was taken, whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
