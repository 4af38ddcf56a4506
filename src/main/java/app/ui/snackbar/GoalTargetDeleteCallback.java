/*
 * Confirmation-dialog owner that, on confirm, launches a coroutine on the setup view model to
 * delete the activity's current goal.
 */
package app.ui.snackbar;

import app.ui.dialog.DialogOwner;
import app.viewmodel.SetGoalDeletedCoroutine;
import app.viewmodel.SetupViewModel;
import coroutines.Coroutines;

import com.priviren.setinstone.ui.activities.GoalTargetActivity;

/** Deletes the current goal once confirmed; nothing happens for a goal not yet saved */
public final class GoalTargetDeleteCallback implements DialogOwner {

  @Override
  public void onConfirm() {
    long id = activity.mGoalId;
    // -1 marks a goal with no saved id, so confirming then does nothing.
    if (id != -1L) {
      SetupViewModel model = activity.mViewModel;
      // Runs asynchronously; onConfirm returns before the deletion finishes.
      Coroutines.launch(model, null, 0, new SetGoalDeletedCoroutine(model, id, null), 3, null);
    }
  }

  public final GoalTargetActivity activity;

  public GoalTargetDeleteCallback(GoalTargetActivity activity) {
    this.activity = activity;
  }

  /**
   * Cancelling the dialog does nothing.
   */
  @Override
  public void onCancel() {
  }
}
