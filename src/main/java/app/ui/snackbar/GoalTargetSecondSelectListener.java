/*
 * Dialog item listener that passes the chosen position to the goal target activity as the goal's
 * priority.
 */
package app.ui.snackbar;

import app.ui.dialog.ItemSelectListener;

import com.priviren.setinstone.ui.activities.GoalTargetActivity;

/** Save selected priority to goal target context */
public final class GoalTargetSecondSelectListener implements ItemSelectListener {

  @Override
  public void onItemSelected(Object parent, int position) {
    // The position is passed on unchanged, and the parent argument is ignored.
    activity.setPriority(position);
  }

  public final GoalTargetActivity activity;

  public GoalTargetSecondSelectListener(GoalTargetActivity activity) {
    this.activity = activity;
  }
}
