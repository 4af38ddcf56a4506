package app.ui.snackbar;

import android.view.View;

import androidx.lifecycle.Observer;

import app.notification.Notifier;
import app.time.TimeFormatter;

import com.priviren.setinstone.R;
import com.priviren.setinstone.ui.activities.GoalTargetActivity;
import com.priviren.setinstone.workers.ReminderWorker;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

/** Observes goal creation and deletion results */
public final class GoalTargetResultObserver implements Observer {

	@Override
	public final void onChanged(Object value) {
		// Kind 0 handles creation: an id paired with optional reminder millis. Other kinds handle
		// deletion: a Boolean success paired with a String for scheduleWork.
		switch (kind) {
			case 0: {
				kotlin.Pair pair = (kotlin.Pair) value;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullExpressionValue(pair, "it");
				String message = activity.getString(R.string.message_create_result_success);
				Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_create_result_success)");
				activity.showToast(message);
				Long dateMillis = (Long) pair.getSecond();
				// With no reminder time, no work is queued, but the screen still closes below.
				if (dateMillis != null) {
					long _millis = dateMillis.longValue();
					// Notifier is created lazily on first use and then shared.
					if (Notifier.instance == null) Notifier.instance = new Notifier();
					Notifier notifier = Notifier.instance;
					if (notifier != null) {
						long id = ((Number) pair.getFirst()).longValue();
						String title = String.valueOf(activity.mEditTitle.getText());
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(new Date(_millis));
						long notifyMillis = calendar.getTimeInMillis();
						long nowMillis = TimeFormatter.FACTORY.getInstance().currentTimeMillis();
						HashMap argsMap = new HashMap();
						argsMap.put("com.priviren.setinstone_notification_id", (int) id);
						argsMap.put("com.priviren.setinstone_notification_heading", activity.getString(R.string.label_reminder_goal));
						argsMap.put("com.priviren.setinstone_notification_title", title);
						Data data = new Data.Builder().putAll(argsMap).build();
						OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ReminderWorker.class);
						// The delay is the reminder time minus now. A reminder 60000 ms ahead
						// gives a 60000 ms delay, and a time already past gives a negative delay.
						// setInitialDelay rejects delays that would overflow once added to the current time.
						builder.setInitialDelay(notifyMillis - nowMillis, TimeUnit.MILLISECONDS);
						builder.setInputData(data);
						OneTimeWorkRequest request = builder.build();
						WorkManager manager = WorkManager.getInstance(activity);
						List list = Collections.singletonList(request);
						if (list.isEmpty()) {
							throw new IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.");
						}
						// Work is queued with the goal id string as its unique name; a reminder queued
						// earlier under that name is replaced.
						WorkContinuation task = manager.beginUniqueWork(String.valueOf(id), ExistingWorkPolicy.REPLACE, list);
						task.enqueue();
					}
				}
				// A stored interstitial is shown over the activity, then given a callback that
				// clears it on dismissal. It is rechecked because the call in between may have
				// cleared it.
				if (activity.mInterstitialAd != null) {
					activity.mInterstitialAd.show(activity);
					if (activity.mInterstitialAd != null) {
						activity.mInterstitialAd.setFullScreenContentCallback(new GoalTargetAdDismissCallback(activity));
					}
				}
				activity.finish();
				return;
			}
			default: {
				kotlin.Pair deletedPair = (kotlin.Pair) value;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullExpressionValue(deletedPair, "it");
				// True means the delete succeeded. False keeps the screen open and shows a
				// snackbar.
				if (((Boolean) deletedPair.getFirst())) {
					String message = activity.getString(R.string.message_delete_result_success);
					Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_delete_result_success)");
					activity.showToast(message);
					activity.scheduleWork((String) deletedPair.getSecond());
					activity.finish();
				} else {
					View view = activity.mBinding.getRoot();
					Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
					String message = activity.getString(R.string.message_delete_result_fail);
					Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_delete_result_fail)");
					activity.showSnackbar(view, message);
				}
				return;
			}
		}
	}

	public final int kind;

	public final GoalTargetActivity activity;

	public GoalTargetResultObserver(GoalTargetActivity goalTargetActivity, int kind) {
		this.kind = kind;
		activity = goalTargetActivity;
	}
}
