/*
 * Interstitial load callback that stores the loaded ad on the goal target activity, where other
 * code reads mInterstitialAd to show it.
 */
package app.ui.snackbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priviren.setinstone.ui.activities.GoalTargetActivity;

/** Store ad instance to goal target context */
public final class GoalTargetAdLoadCallback extends InterstitialAdLoadCallback {

  @Override
  public void onAdLoaded(InterstitialAd ad) {
    // Replaces any ad stored earlier; load failure is not handled here, so the field then keeps
    // its old value.
    activity.mInterstitialAd = ad;
  }

  public final GoalTargetActivity activity;

  public GoalTargetAdLoadCallback(GoalTargetActivity activity) {
    this.activity = activity;
  }
}
