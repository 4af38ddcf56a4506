/*
 * Holds the views of a summary card layout as final fields so callers reach them without lookups;
 * a binding subclass supplies each view, already cast, through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;

public abstract class CardSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView imgCategory;
    public final CardView layoutCard;
    public final TextBold txtDesc;
    public final TextBold txtActiveTime;
    public final TextBold txtSubtitle;
    public final TextBold txtTimeCounter;
    public final TextBold txtTitle;


    /**
     * The view arguments are stored in the order given, while obj, view and i go straight to
     * ViewDataBinding, with i as the number of observed local fields.
     */
    public CardSummaryBinding(Object obj, View view, int i, ImageView imgCategory, CardView layoutCard, TextBold txtDesc, TextBold txtActiveTime, TextBold txtSubtitle, TextBold txtTimeCounter, TextBold txtTitle) {
        super(obj, view, i);
        this.imgCategory = imgCategory;
        this.layoutCard = layoutCard;
        this.txtDesc = txtDesc;
        this.txtActiveTime = txtActiveTime;
        this.txtSubtitle = txtSubtitle;
        this.txtTimeCounter = txtTimeCounter;
        this.txtTitle = txtTitle;
    }

}
