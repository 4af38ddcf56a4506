package app.ui.snackbar;

import com.priviren.setinstone.ui.activities.GoalTargetActivity;

/** Store ad instance to goal target context */
public final class GoalTargetAdLoadCallback extends v2.b_2 {

  @Override
  public void b(Object o) {
    v2.a_2 ad = (v2.a_2) o;
    activity.mPendingRequest = ad;
  }

  public final GoalTargetActivity activity;

  public GoalTargetAdLoadCallback(GoalTargetActivity activity) {
    this.activity = activity;
  }
}
