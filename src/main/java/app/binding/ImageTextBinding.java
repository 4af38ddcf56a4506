/*
 * Concrete binding that maps four view slots (a RelativeLayout, two ImageViews and a TextRegular)
 * and passes them to databinding.ColorBinding. It then clears the btnColor tag, ties the root to
 * this binding and requests a first rebind. It declares no variables, so setVariable rejects every
 * id and executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priviren.com.uicore.views.TextRegular;

public class ImageTextBinding extends databinding.ColorBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 come from this map: slot 1 and slot 3 are ImageViews and slot 2 is the
        // TextRegular. Slot 0 is not in the map; it is the RelativeLayout passed first to the base
        // constructor.
        viewIdMap.put(2131296518, 1);
        viewIdMap.put(2131296816, 2);
        viewIdMap.put(2131296530, 3);
    }

    /**
     * -1 makes hasPendingBindings true until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ImageTextBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private ImageTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (RelativeLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextRegular) bindings[2]);

        this.btnColor.setTag(null);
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
