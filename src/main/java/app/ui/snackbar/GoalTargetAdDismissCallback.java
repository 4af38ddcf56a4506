/*
 * Full-screen content callback that, once the ad is dismissed, clears the stored ad on the goal
 * target activity so it no longer holds a finished ad.
 */
package app.ui.snackbar;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.priviren.setinstone.ui.activities.GoalTargetActivity;

/** Clears the ad stored on the goal target screen */
public final class GoalTargetAdDismissCallback extends FullScreenContentCallback {

  @Override
  public void onAdDismissedFullScreenContent() {
    activity.mInterstitialAd = null;
  }

  public final GoalTargetActivity activity;

  public GoalTargetAdDismissCallback(GoalTargetActivity activity) {
    this.activity = activity;
  }
}
