/*
 * Binding for a layout with a RelativeLayout at slot 0 and a TextBold at slot 1. The constructor
 * maps two slots, gives the TextBold to TextBoldBinding, clears the container's tag, ties the root
 * to this binding and requests a rebind. With no variables, setVariable rejects every id and a
 * rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priviren.com.uicore.views.TextBold;

public class TextBoldLayoutBinding extends TextBoldBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The single entry points its key at slot 1, the TextBold; slot 0 is not in the map.
        viewIdMap.put(2131296811, 1);
    }

    /**
     * -1 keeps hasPendingBindings true until the first rebind sets it to 0.
     */
    public long dirtyFlags = -1L;

    public TextBoldLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private TextBoldLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TextBold) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);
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
