package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priviren.com.uicore.views.TextBold;

public class ProgressLayoutBinding extends ProgressBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Six ids fill slots 1–6 of the 7-element array, and slot 0 is the RelativeLayout root.
		viewIdMap.put(2131296685, 1);
		viewIdMap.put(2131296374, 2);
		viewIdMap.put(2131296816, 3);
		viewIdMap.put(2131296568, 4);
		viewIdMap.put(2131296684, 5);
		viewIdMap.put(2131296674, 6);
	}

	public long dirtyFlags = -1L;

	public ProgressLayoutBinding(DataBindingComponent component, View root) {
		this(component, root, mapBindings(component, root, 7, null, viewIdMap));
	}

	// The layout's views are mapped once and handed on to the base binding.
	private ProgressLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Arguments follow the base constructor order, not slot order. The image comes from slot
		// 2, the title from slot 3, the content from slot 5 and the header from slot 1.
		super(component, root, 0,
				(ImageView) bindings[2],
				(LinearLayout) bindings[4],
				(ProgressBar) bindings[6],
				(RelativeLayout) bindings[5],
				(RelativeLayout) bindings[1],
				(TextBold) bindings[3]);

		((RelativeLayout) bindings[0])
				.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound from data, so this only clears the pending state.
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
