package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;

/**
 * Base for the summary card. It holds the card's seven views and binds no variables.
 */
public abstract class CardSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView imageIcon;
    public final CardView cardContainer;
    public final TextBold textTitle;
    public final TextBold textValue;
    public final TextBold textSubtitle;
    public final TextBold textExtra;
    public final TextBold textFooter;


    /**
     * Views arrive by position. The implementation decides which bindings slot feeds each
     * parameter, so reordering parameters changes which view each field names.
     */
    public CardSummaryBinding(Object obj, View view, int i, ImageView imageView, CardView cardView, TextBold textBold, TextBold textBold2, TextBold textBold3, TextBold textBold4, TextBold textBold5) {
        super(obj, view, i);
        this.imageIcon = imageView;
        this.cardContainer = cardView;
        this.textTitle = textBold;
        this.textValue = textBold2;
        this.textSubtitle = textBold3;
        this.textExtra = textBold4;
        this.textFooter = textBold5;
    }

}
