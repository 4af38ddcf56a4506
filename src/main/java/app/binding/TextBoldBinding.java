/*
 * Abstract base binding that holds one TextBold title, handed in by TextBoldLayoutBinding from its
 * mapped slot 1.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;

public abstract class TextBoldBinding extends ViewDataBinding {

    public final TextBold title;

    public TextBoldBinding(Object component, View root, int index,
            TextBold title) {
        super(component, root, index);
        this.title = title;
    }

}
