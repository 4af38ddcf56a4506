/*
 * A CountDownTimer that ticks once per second until a goal's end time, rewriting one card's
 * percentage text, progress bar and remaining-time label on each tick. Progress is the share of
 * durationMillis that has already passed. The remaining-time text and a style level come from
 * TimeFormatter.formatDuration. When the countdown ends, the holder's listener is told with the
 * row's current position.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

import java.util.Arrays;

import app.model.CountdownItem;
import app.time.TimeFormatter;
import androidx.core.widget.TextViewCompat;

import com.priviren.setinstone.R;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GoalCountDownTimer extends CountDownTimer {
    final public CountdownAdapter.CountdownViewHolder holder;
    final public CountdownItem item;
    /**
     * Full goal length (end minus start), used as the base for the percentage; the countdown
     * itself may be shorter.
     */
    final public long durationMillis;
    final public TextRegular percentText;
    final public ContentLoadingProgressBar progressBar;
    final public TextBold timeText;

    @Override
    public void onFinish() {
        CountdownAdapter.CountdownViewHolder hld = holder;
        if (hld.listener != null) {
            // The position is read when the timer finishes, not when it was started, and is -1 if
            // the row is no longer bound.
            hld.listener.onTimerFinished(hld.getBindingAdapterPosition(), item);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        float hundred = 100;
        long durationMillis = this.durationMillis;
        // Share of the goal duration that has already passed, in percent
        float percent = hundred - (float) millisUntilFinished / durationMillis * hundred;
        int style = R.style.ListNormalColor;
        TextView timeView;
        // Percent falls below zero only when more time remains than the whole duration. The
        // division is done in float, so a zero duration throws nothing; the result is never >= 0
        // and the else branch runs.
        if (percent >= 0.0f) {
            TextView textRegular = percentText;
            Object[] objects = {Float.valueOf(percent)};
            String fmt = "%.1f";
            Object[] formatArgs = Arrays.copyOf(objects, objects.length);
            // String.format uses the default locale, so the decimal separator can be a comma.
            String value = String.format(fmt, formatArgs);
            Intrinsics.checkNotNullExpressionValue(value, "format(this, *args)");
            textRegular.setText(value + "%");
            this.progressBar.setProgress((int) percent);
            Pair<String, Integer> remainingTime = TimeFormatter.FACTORY.getInstance().formatDuration(millisUntilFinished);
            timeView = this.timeText;
            timeView.setText((CharSequence) remainingTime.getFirst());
            // The second value from formatDuration picks the label style: 1, 2 and 3 map to the
            // warning, error and expired styles, and any other value keeps ListNormalColor.
            switch (((Number) remainingTime.getSecond()).intValue()) {
                case 1: {
                    style = R.style.ListWarningColorRegular;
                    break;
                }
                case 2: {
                    style = R.style.ListErrorColorRegular;
                    break;
                }
                case 3: {
                    style = R.style.ListExpiredColor;
                    break;
                }
            }
        } else {
            // The surplus beyond the full duration is formatted and inserted into the
            // time_exceeded string, and the style stays normal.
            Pair<String, Integer> finalTime = TimeFormatter.FACTORY.getInstance().formatDuration(millisUntilFinished - durationMillis);
            timeView = this.timeText;
            String timeExceeded = timeView.getContext().getString(R.string.time_exceeded, finalTime.getFirst());
            timeView.setText(timeExceeded);
        }
        TextViewCompat.setTextAppearance(timeView, style);
    }

    public GoalCountDownTimer(long millisInFuture, CountdownAdapter.CountdownViewHolder holder, CountdownItem item, long durationMillis, TextRegular percentText, ContentLoadingProgressBar progressBar, TextBold timeText) {
        // 1000 ms is the tick interval, so the views refresh once per second.
        super(millisInFuture, 1000L);
        this.holder = holder;
        this.item = item;
        this.durationMillis = durationMillis;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.timeText = timeText;
    }

}
