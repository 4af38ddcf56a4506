/*
 * Binds a RelativeLayout root with a SwitchCompat and two texts through a four-slot array.
 * SwitchTextBaseBinding stores slot 1 as toggle, slot 3 as tvDescription and slot 2 as tvTitle.
 * The switch state is not bound here: executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

public class RelativeSwitchBinding extends SwitchTextBaseBinding {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131296798, 1);
		sViewsWithIds.put(2131296816, 2);
		sViewsWithIds.put(2131296813, 3);
	}

	public RelativeSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private RelativeSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The casts must match the view types at these slots; if a layout change moves a view,
		// construction throws ClassCastException.
		super(bindingComponent, root, 0, (SwitchCompat) bindings[1], (TextRegular) bindings[3], (TextBold) bindings[2]);
		this.mDirtyFlags = -1L;
		RelativeLayout layoutRoot = (RelativeLayout) bindings[0];
		layoutRoot.setTag(null);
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
