/*
 * Abstract base binding that holds one SwitchMaterial, handed in by SwitchOnlyBinding as its only
 * mapped view; the rebind logic lives in the subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchBinding extends ViewDataBinding {

    public final SwitchMaterial toggle;

    public SwitchBinding(Object component, View root, int index,
            SwitchMaterial toggle) {
        super(component, root, index);
        this.toggle = toggle;
    }

}
