/*
 * Binding for a layout made of one SwitchMaterial. mapBindings is asked for a single slot with no
 * id map, and slot 0 is cast to the switch, passed to SwitchBinding, has its tag cleared and is
 * paired with this binding on the root. It has no variables, so setVariable rejects every id and a
 * rebind just clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SwitchOnlyBinding extends SwitchBinding {

    public long dirtyFlags = -1L;

    public SwitchOnlyBinding(DataBindingComponent component, View root) {
        super(component, root, 0,
                (SwitchMaterial) mapBindings(component, root, 1, null, null)[0]);

        this.toggle.setTag(null);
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
            // After this and the rebind request, hasPendingBindings stays true until
            // executeBindings sets the flag to 0.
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
