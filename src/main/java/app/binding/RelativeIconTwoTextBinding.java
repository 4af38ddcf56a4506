/*
 * Binds a RelativeLayout root with an icon and two texts into a four-slot array for
 * IconTwoTextBaseBinding, where slot 3 becomes tvSubtitle and slot 2 becomes tvTitle. It declares
 * no variables and observes nothing, so executeBindings clears the dirty flag set by invalidateAll
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextRegular;

public class RelativeIconTwoTextBinding extends IconTwoTextBaseBinding {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131296517, 1);
		sViewsWithIds.put(2131296816, 2);
		sViewsWithIds.put(2131296815, 3);
	}

	public RelativeIconTwoTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private RelativeIconTwoTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextRegular) bindings[3], (TextRegular) bindings[2]);
		// This value is replaced right away by invalidateAll, which sets the flag to 1.
		this.mDirtyFlags = -1L;
		RelativeLayout layoutRoot = (RelativeLayout) bindings[0];
		layoutRoot.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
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
