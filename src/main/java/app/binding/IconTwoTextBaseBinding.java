/*
 * Abstract base that holds an icon and two text views as public final fields. The itemText
 * argument is stored as tvSubtitle and itemTextDescription as tvTitle, which fixes the order in
 * which subclasses pass the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextRegular;

public abstract class IconTwoTextBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextRegular tvSubtitle;
    public final TextRegular tvTitle;

    public IconTwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextRegular itemText, TextRegular itemTextDescription) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.tvSubtitle = itemText;
        this.tvTitle = itemTextDescription;
    }
}
