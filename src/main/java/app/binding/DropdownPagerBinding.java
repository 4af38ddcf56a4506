/*
 * Binds a dropdown-and-pager layout into a six-slot view array, then casts each slot to its widget
 * type for DropdownPagerBaseBinding. Slot 1 is an included layout, which bindButtons turns into a
 * ConfirmButtonsBinding before the super call, so a missing button makes construction fail. The
 * dirty-flag methods track only invalidateAll, and no variables are accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.priviren.com.uicore.R;
import com.priviren.com.uicore.views.TextRegular;

import dialog.ConfirmButtonsBinding;

public class DropdownPagerBinding extends DropdownPagerBaseBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts in the private constructor; the view with the first
        // id lands in slot 1 and becomes the root of the included buttons.
        sViewsWithIds.put(2131296550, 1);
        sViewsWithIds.put(2131296450, 2);
        sViewsWithIds.put(2131296490, 3);
        sViewsWithIds.put(2131296820, 4);
        sViewsWithIds.put(2131296839, 5);
    }

    public DropdownPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DropdownPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // bindButtons runs as a super argument, so its NullPointerException escapes before any
        // field of this object is set.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextInputLayout) bindings[3], bindButtons((View) bindings[1]), (AutoCompleteTextView) bindings[4], (ViewPager2) bindings[5]);
        this.mDirtyFlags = -1L;
        LinearLayout layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included buttons layout; fails when one of its three buttons is missing.
    private static ConfirmButtonsBinding bindButtons(View root)
    {
        if (root != null) {
            // id is reassigned before each lookup, so on failure it still holds the id of the
            // first child that was not found.
            int id = R.id.btn_cancel;
            TextRegular cancel = (TextRegular) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (cancel != null) {
                id = R.id.btn_confirm;
                TextRegular confirm = (TextRegular) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (confirm != null) {
                    id = R.id.btn_no;
                    TextRegular dismiss = (TextRegular) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (dismiss != null) {
                        return new ConfirmButtonsBinding((LinearLayout) root, cancel, confirm, dismiss);
                    }
                }
            }
            // Reached when any lookup returned null; for example, if cancel is found but confirm
            // is missing, id is still btn_confirm and the message ends with that resource's name.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A null include root gives a null buttons binding instead of an exception.
        return null;
    }

    @Override
    public void executeBindings()
    {
        // No view is bound, so running the bindings only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
