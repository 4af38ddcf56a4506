/*
 * An animator update listener that writes the current animated value into a text view with one
 * decimal and a percent sign. CountdownAdapter uses it while animating a card's percentage.
 */
package app.ui.adapters;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.priviren.com.uicore.views.TextRegular;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PercentUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    final public TextRegular textPercentage;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        TextView textPercentage = this.textPercentage;
        Intrinsics.checkNotNullParameter(textPercentage, "$textPercentage");
        Object value = animation != null ? animation.getAnimatedValue() : null;
        Object[] formatArgs = new Object[1];
        formatArgs[0] = value;
        String str2 = "%.1f";
        // Example: an animated value of 37.5 shows as "37.5%"; the default locale decides the
        // decimal separator.
        String formatted = String.format(str2, Arrays.copyOf(formatArgs, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(this, *args)");
        String str3 = "%";
        textPercentage.setText(formatted + str3);
    }

    public PercentUpdateListener(TextRegular textRegular) {
        super();
        this.textPercentage = textRegular;
    }

}
