/*
 * Holds the views of a goal progress card as final fields filled once by the constructor,
 * including a loading progress bar, a check image and a percentage label.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

public abstract class ProgressCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ContentLoadingProgressBar goalProgress;
    public final ImageView imgCategory;
    public final ImageView imgCheck;
    public final CardView layoutCard;
    public final TextRegular txtPercentage;
    public final TextBold txtSubtitle;
    public final TextBold txtTimeCounter;
    public final TextBold txtTitle;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
     * view arguments are assigned in the order they arrive, so a subclass must pass them cast to
     * the types declared here.
     */
    public ProgressCardBinding(Object bindingComponent, View root, int localFieldCount, ContentLoadingProgressBar goalProgress, ImageView imgCategory, ImageView imgCheck, CardView layoutCard, TextRegular txtPercentage, TextBold txtSubtitle, TextBold txtTimeCounter, TextBold txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.goalProgress = goalProgress;
        this.imgCategory = imgCategory;
        this.imgCheck = imgCheck;
        this.layoutCard = layoutCard;
        this.txtPercentage = txtPercentage;
        this.txtSubtitle = txtSubtitle;
        this.txtTimeCounter = txtTimeCounter;
        this.txtTitle = txtTitle;
    }
}
