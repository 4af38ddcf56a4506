package app.ui.snackbar;

import app.listeners.ColorPickListener;

import com.priviren.setinstone.ui.activities.GoalTargetActivity;

/** Passes the chosen color to the goal target screen */
public final class GoalTargetIntListener implements ColorPickListener {

  @Override
  public void onColorPicked(int color) {
    activity.setColor(color);
  }

  public final GoalTargetActivity activity;

  public GoalTargetIntListener(GoalTargetActivity activity) {
    this.activity = activity;
  }
}
