/*
 * Abstract base that keeps a regular and a bold text as public final fields, with the title
 * argument stored in tvDescription and the value argument in tvTitle.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

public abstract class TextPairBaseBinding extends ViewDataBinding {
    public final TextRegular tvDescription;
    public final TextBold tvTitle;

    public TextPairBaseBinding(Object bindingComponent, View root, int localFieldCount, TextRegular title, TextBold value)
    {
        super(bindingComponent, root, localFieldCount);
        this.tvDescription = title;
        this.tvTitle = value;
    }
}
