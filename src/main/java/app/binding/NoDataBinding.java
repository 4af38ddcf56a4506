/*
 * Holds the empty-state layout's icon, container and message text as final fields; the main screen
 * binding keeps an instance for its included layout and forwards invalidation, the lifecycle owner
 * and binding passes to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;

public abstract class NoDataBinding extends ViewDataBinding {

    public final ImageView imageIcon;
    public final RelativeLayout noDataRelative;
    public final TextBold textEmpty;


    public NoDataBinding(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, TextBold textBold) {
        super(obj, view, i);
        this.imageIcon = imageView;
        this.noDataRelative = relativeLayout;
        this.textEmpty = textBold;
    }
}
