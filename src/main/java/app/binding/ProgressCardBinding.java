package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

/**
 * Base for the progress card. It keeps eight views and binds no variables.
 */
public abstract class ProgressCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ContentLoadingProgressBar progressBar;
    public final ImageView imageHeader;
    public final ImageView imageFooter;
    public final CardView cardContainer;
    public final TextRegular textDescription;
    public final TextBold textTitle;
    public final TextBold textValue;
    public final TextBold textFooter;

    /**
     * Parameters are positional. ProgressCardBindingImpl casts each bindings slot to the type
     * here, so a type change on one side must match the other side and the layout.
     */
    public ProgressCardBinding(Object bindingComponent, View root, int localFieldCount, ContentLoadingProgressBar progressBar, ImageView imageHeader, ImageView imageFooter, CardView cardContainer, TextRegular textDescription, TextBold textTitle, TextBold textValue, TextBold textFooter) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.imageHeader = imageHeader;
        this.imageFooter = imageFooter;
        this.cardContainer = cardContainer;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.textValue = textValue;
        this.textFooter = textFooter;
    }
}
