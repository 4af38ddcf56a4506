/*
 * Binds a LinearLayout root holding a bold title, an image and a GridView into a four-slot array,
 * and uses the GridView constructor of GridListBaseBinding. There are no variables or observed
 * fields, so executeBindings only clears the dirty flag that invalidateAll raises.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;

public class LinearGridBinding extends GridListBaseBinding {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131296825, 1);
		sViewsWithIds.put(2131296450, 2);
		sViewsWithIds.put(2131296505, 3);
	}

	public LinearGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private LinearGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order differs from slot order: slot 2 is the image, slot 3 the grid and slot 1
		// the title.
		super(bindingComponent, root, 0, (ImageView) bindings[2], (GridView) bindings[3], (TextBold) bindings[1]);
		this.mDirtyFlags = -1L;
		LinearLayout layoutRoot = (LinearLayout) bindings[0];
		layoutRoot.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets the flag to 1 and requests a rebind, so a binding is pending right after
		// construction.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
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
