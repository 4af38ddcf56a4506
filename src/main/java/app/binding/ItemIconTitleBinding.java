/*
 * Binds an item layout of an icon and a bold title inside a root RelativeLayout, with no
 * variables. The three mapped slots go to NoDataBinding as the icon, the root layout and the
 * title. The binding's only state is a dirty flag, raised by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;

public class ItemIconTitleBinding extends NoDataBinding {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131296544, 1);
		sViewsWithIds.put(2131296814, 2);
	}

	public ItemIconTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private ItemIconTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Unlike the sibling bindings, slot 0 is passed up to the base instead of being read into
		// a local.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextBold) bindings[2]);
		this.mDirtyFlags = -1L;
		// Clears the plain tag on the base's noDataRelative view; the binding itself is stored on
		// root under the dataBinding key on the next line.
		this.noDataRelative.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
