package app.util;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** View helpers of the goal cards. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Gives the text view the text appearance of this style (e.g. the countdown's colour). */
    public static void setTextAppearance(TextView view, int style) {
        TextViewCompat.setTextAppearance(view, style);
    }
}
