/*
 * Abstract base that holds an icon and two text views as public final fields. The title argument
 * is stored in tvDate and the value argument in tvTitle, so subclasses must pass the views in that
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextRegular;

public abstract class IconTextPairBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextRegular tvDate;
    public final TextRegular tvTitle;

    public IconTextPairBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextRegular title, TextRegular value) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.tvDate = title;
        this.tvTitle = value;
    }
}
