/*
 * ProgressLayoutBinding maps seven slots and passes six views here. The constructor keeps four of
 * them as final fields and adds no rebind logic; the subclass supplies that.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;

/**
 * Base binding that exposes the image, container, content and title views of a progress layout.
 */
public abstract class ProgressBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RelativeLayout relativeContent;
    public final ImageView image;
    public final TextBold title;

    /**
     * The parameter order differs from the subclass's slot order, so a new view must be added at
     * matching positions in both places.
     */
    public ProgressBinding(Object component, View root,
            int index, ImageView image, LinearLayout container,
            ProgressBar progressBar, RelativeLayout relativeContent,
            RelativeLayout relativeHeader, TextBold title) {
        super(component, root, index);
        this.image = image;
        this.container = container;
        this.relativeContent = relativeContent;
        this.title = title;
    }

}
