/*
 * Abstract base binding that holds one AppCompatCheckedTextView, handed in by a subclass
 * constructor and exposed as checkedText, with no binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckedTextBinding extends ViewDataBinding {

    public final AppCompatCheckedTextView checkedText;

    public CheckedTextBinding(Object component, View root,
            int index, AppCompatCheckedTextView checkedText) {
        super(component, root, index);
        this.checkedText = checkedText;
    }

}
