package app.ui.snackbar;

import com.priviren.setinstone.ui.activities.GoalTargetActivity;

/** Clears the ad stored on the goal target screen */
public final class GoalTargetAdDismissCallback extends n2.h_2 {

  @Override
  public void b() {
    activity.mPendingRequest = null;
  }

  public final GoalTargetActivity activity;

  public GoalTargetAdDismissCallback(GoalTargetActivity activity) {
    this.activity = activity;
  }
}
