/*
 * Keeps final references to the page's four views, each set once by the constructor. The remaining
 * arguments go unchanged to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextRegular;

/**
 * Base binding of the colour filter page (fragment_filter_color_layout): the clickable row, its
 * icon and label, and the swatch that shows the chosen colour.
 */
public abstract class ColorBinding extends ViewDataBinding {
    public final RelativeLayout btnColor;
    public final ImageView iconColor;
    public final ImageView imgIdentifier;
    public final TextRegular tvTitle;

    public ColorBinding(Object component, View root, int index, RelativeLayout btnColor,
            ImageView iconColor, ImageView imgIdentifier, TextRegular tvTitle) {
        // super must come first, as Java requires. Each view is then stored as given, with no null
        // check.
        super(component, root, index);
        this.btnColor = btnColor;
        this.iconColor = iconColor;
        this.imgIdentifier = imgIdentifier;
        this.tvTitle = tvTitle;
    }
}
