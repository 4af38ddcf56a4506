/*
 * Concrete binding for the date picker radio layout. The constructor asks mapBindings for five
 * view slots, casts them into the DatePickerBinding fields, ties the root to this binding and
 * marks itself dirty. It has no variables, so setVariable rejects every id and a rebind only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.priviren.setinstone.ui.views.DatePickerView;

public class DatePickerRadioBinding extends DatePickerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each entry sends a view key to its slot in the bindings array: slot 4 is cast to
        // DatePickerView and slot 1 to RadioGroup. Slot 0, the outer RelativeLayout, is not in
        // this map.
        viewIdMap.put(2131296681, 1);
        viewIdMap.put(2131296680, 2);
        viewIdMap.put(2131296679, 3);
        viewIdMap.put(2131296433, 4);
    }

    /**
     * Starts at -1 so hasPendingBindings is true until the first rebind. invalidateAll then sets
     * it to 1, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public DatePickerRadioBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private DatePickerRadioBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (DatePickerView) bindings[4],
                (MaterialRadioButton) bindings[3],
                (MaterialRadioButton) bindings[2],
                (RadioGroup) bindings[1]);

        ((RelativeLayout) bindings[0])
                .setTag(null);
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
