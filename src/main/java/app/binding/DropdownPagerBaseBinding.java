/*
 * Abstract base for a layout with a dropdown, a pager and an included confirm-buttons layout. It
 * keeps the buttons binding, the AutoCompleteTextView and the ViewPager2 as public final fields
 * for callers.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;

import dialog.ConfirmButtonsBinding;

public abstract class DropdownPagerBaseBinding extends ViewDataBinding {
    public static final int sIncludeId;

    static
    {
        sIncludeId = 0;
    }

    public final ConfirmButtonsBinding buttons;
    public final AutoCompleteTextView dropdown;
    public final ViewPager2 pager;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it observes
     * nothing.
     */
    public DropdownPagerBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView dropdownIcon, TextInputLayout dropdownInput, ConfirmButtonsBinding buttons, AutoCompleteTextView dropdown, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = buttons;
        this.dropdown = dropdown;
        this.pager = pager;
    }
}
