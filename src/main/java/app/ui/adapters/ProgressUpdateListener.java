/*
 * Holds the bar it updates and is attached to a ValueAnimator as an update listener.
 */
package app.ui.adapters;

import android.animation.ValueAnimator;

import androidx.core.widget.ContentLoadingProgressBar;

/** Sets the animated whole-number value as the bar's progress. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ContentLoadingProgressBar progressBar;

    public ProgressUpdateListener(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator such as ValueAnimator.ofInt; a float animator
        // throws ClassCastException here.
        progressBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
