/*
 * LiveData observer with two behaviours chosen by kind: kind 0 handles the result of saving an
 * edited goal, and any other kind fills the edit form from a loaded goal. Both write straight into
 * the GoalTargetActivity given to the constructor and touch its views, so that activity must still
 * exist when a value arrives.
 */
package app.ui.snackbar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import model.Goal;
import prefs.AppPreferences;

import com.priviren.setinstone.R;
import com.priviren.setinstone.ui.activities.GoalTargetActivity;

import kotlin.jvm.internal.Intrinsics;

/** Observes goal update results and the goal loaded for editing */
public final class GoalTargetUpdateObserver implements Observer {

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				kotlin.Pair pair = (kotlin.Pair) value;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullExpressionValue(pair, "it");
				// A first value above 0 counts as success: a toast is shown, scheduleWork gets the
				// second value and the screen closes. A pair such as (1, "42") succeeds, while (0,
				// "42") shows a failure snackbar on the root view and keeps the form open.
				if (((Number) pair.getFirst()).intValue() > 0) {
					String message = activity.getString(R.string.message_update_result_success);
					Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_update_result_success)");
					activity.showToast(message);
					activity.scheduleWork((String) pair.getSecond());
					activity.finish();
				} else {
					View view = activity.mBinding.getRoot();
					Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
					String message = activity.getString(R.string.message_update_result_fail);
					Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_update_result_fail)");
					activity.showSnackbar(view, message);
				}
				return;
			}
			default: {
				Goal goal = (Goal) value;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// A null value leaves the form and the stored goal untouched.
				if (goal != null) {
					activity.mGoal = goal;
					activity.mEditTitle.setText(goal.title);
					activity.mEditDescription.setText(goal.description);
					activity.mDateStart.setDate(goal.startDate);
					activity.mDateEnd.setDate(goal.endDate);
					// A reminder of 0 means none: the picker keeps showing no date.
					if (goal.reminderDate != 0L) {
						activity.mDateReminder.setDate(goal.reminderDate);
					}
					// These setters are the same ones the color, priority and category pickers
					// call, so the form matches a manual choice.
					activity.setColor(goal.color);
					activity.setPriority(goal.priority);
					activity.setCategory(goal.category);
					AppPreferences _prefs = AppPreferences.instance;
					// With no preferences instance, global editing counts as off.
					boolean isEditingEnabled = _prefs == null ? false : _prefs.sharedPreferences.getBoolean("PREF_GLOBAL_EDITING_ENABLED", false);
					// A locked goal disables the form whatever the global flag says, and swaps the
					// action image to the unlock icon with its click handler removed; an unlocked
					// goal is editable only when the global flag is on.
					if (goal.locked) {
						activity.setFormEnabled(false);
						// The action image may be absent; then only the form is disabled.
						if (activity.mActionImage != null) {
							ImageView actionImage = activity.mActionImage;
							Context mContext = activity;
							actionImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_action_unlock));
							actionImage.setOnClickListener(null);
						}
					} else if (isEditingEnabled) {
						activity.setFormEnabled(true);
					} else {
						activity.setFormEnabled(false);
					}
				}
				return;
			}
		}
	}

	/**
	 * 0 selects the update-result branch; any other value selects the form-filling branch.
	 */
	public final int kind;

	public final GoalTargetActivity activity;

	public GoalTargetUpdateObserver(GoalTargetActivity goalTargetActivity, int kind) {
		this.kind = kind;
		activity = goalTargetActivity;
	}
}
