/*
 * Abstract base for a layout with a LinearLayout background and a text; the constructor forwards
 * the component, the root and the field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextRegular;

public abstract class LinearBaseBinding extends ViewDataBinding {
	public static final int sIncludeId;

	static
	{
		sIncludeId = 0;
	}

	public LinearBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bg, TextRegular bgText)
	{
		super(bindingComponent, root, localFieldCount);
	}
}
