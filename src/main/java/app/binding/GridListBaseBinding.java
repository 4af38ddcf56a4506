/*
 * Abstract base for a titled list layout, with one constructor for a GridView list and one for a
 * RecyclerView list. Both pass only the component, the root and the field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priviren.com.uicore.views.TextBold;

public abstract class GridListBaseBinding extends ViewDataBinding {
	public GridListBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView margin, GridView list, TextBold title) {
		super(bindingComponent, root, localFieldCount);
	}

	public GridListBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView margin, RecyclerView list, TextBold title) {
		super(bindingComponent, root, localFieldCount);
	}
}
