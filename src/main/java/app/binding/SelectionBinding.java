/*
 * Abstract base binding that holds one SelectionView, handed in by SelectionOnlyBinding as its
 * only mapped view, with no rebind logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priviren.setinstone.ui.views.SelectionView;

public abstract class SelectionBinding extends ViewDataBinding {

    public final SelectionView selection;

    public SelectionBinding(Object component, View root, int index,
            SelectionView selection) {
        super(component, root, index);
        this.selection = selection;
    }

}
