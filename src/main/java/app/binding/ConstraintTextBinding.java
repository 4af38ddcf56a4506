/*
 * Binds a layout with a root ConstraintLayout, a LinearLayout and a TextRegular, and has no
 * variables or observed fields. The public constructor maps the views into a three-slot array and
 * hands the two inner views to LinearBaseBinding. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, which updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextRegular;

public class ConstraintTextBinding extends LinearBaseBinding {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static
	{
		sViewsWithIds = new SparseIntArray();
		// Each entry maps a view id to a slot index; slot 0 belongs to the root layout, so these
		// ids fill slots 1 and 2.
		sViewsWithIds.put(2131296569, 1);
		sViewsWithIds.put(2131296818, 2);
	}

	public ConstraintTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private ConstraintTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextRegular) bindings[2]);
		this.mDirtyFlags = -1L;
		ConstraintLayout bgTextLayout = (ConstraintLayout) bindings[0];
		bgTextLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until the
		// first executeBindings.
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

	/**
	 * Returns false for every id, because the layout declares no variables.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
