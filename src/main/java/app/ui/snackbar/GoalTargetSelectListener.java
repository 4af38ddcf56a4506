/*
 * Dialog item listener that passes the chosen position to the goal target activity as the goal's
 * category.
 */
package app.ui.snackbar;

import app.ui.dialog.ItemSelectListener;

import com.priviren.setinstone.ui.activities.GoalTargetActivity;

/** Save selected category to goal target context */
public final class GoalTargetSelectListener implements ItemSelectListener {

  @Override
  public void onItemSelected(Object parent, int position) {
    // The position is passed on unchanged, and the parent argument is ignored.
    activity.setCategory(position);
  }

  public final GoalTargetActivity activity;

  public GoalTargetSelectListener(GoalTargetActivity activity) {
    this.activity = activity;
  }
}
