/*
 * Exercises GoalTargetActivity end to end over Robolectric, with a real Repository and the
 * WorkManager that TestSupport sets up. Goals enter either through the form or through
 * TestSupport.insert. Helpers read goals back off the main thread, look up reminder work by its
 * unique name (the goal id), drive the date-time and list dialogs, and scan the window for
 * snackbar text. Each test gets its own WorkManager in setUp, which tearDown hands back. The last
 * test runs ReminderWorker directly and follows its notification through MainActivity back to the
 * goal screen.
 */
package com.priviren.setinstone.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestSupport.await;
import static testsupport.TestSupport.offMain;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.priviren.setinstone.R;
import com.priviren.setinstone.workers.ReminderWorker;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.data.goal.Repository;
import app.dialog.ConfirmDialog;
import app.time.TimeFormatter;
import datetime.DateTimeDialog;
import model.Goal;
import prefs.AppPreferences;
import testsupport.TestSupport;

/** The goal screen: create through the form, validate, view, edit, delete; the reminder and its notification. */
@RunWith(RobolectricTestRunner.class)
public class GoalTargetActivityTest {
    /**
     * The product is computed in long from the last factor, giving 86,400,000 ms.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private Application app;
    private Repository repository;
    /**
     * Fresh for each test and shared by the reminder checks and tearDown; reminders are looked up
     * in it by unique work name.
     */
    private WorkManagerImpl workManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        workManager = TestSupport.setUpWorkManager();
        repository = new Repository(app);
    }

    @After
    public void tearDown() {
        TestSupport.tearDown(workManager);
    }

    /** A time n days from now, on a whole minute (the pickers show minutes). */
    private static long daysAhead(int n) {
        // n * DAY is long because DAY is long. Subtracting time % 60000 drops seconds and
        // milliseconds, so 12:34:56.789 becomes 12:34:00.000, and a time set through the pickers
        // compares equal to the stored one.
        long time = System.currentTimeMillis() + n * DAY;
        return time - time % 60000L;
    }

    private long insert(long reminder, boolean locked) throws Exception {
        // Every inserted goal is titled Run; only the reminder time and the final locked flag vary
        // between tests. The method returns the id that TestSupport.insert gives back.
        Goal goal = new Goal("Run", "Every day", 1, daysAhead(1), daysAhead(5), 0L, 0L, reminder, false, false,
                2, 3, 0, null, 10L, locked);
        return TestSupport.insert(goal);
    }

    private Goal stored(long id) throws Exception {
        // Repository lookups go through offMain, which runs them away from the main thread.
        return offMain(() -> repository.goalDao.findById(id));
    }

    /** The stored goal with this title, or null. */
    private Goal titled(String title) throws Exception {
        // goals(true) is read through its first emission only, a snapshot at call time. The match
        // is exact, so the form test looks up the trimmed title.
        for (Goal goal : offMain(() -> repository.dao.goals(true).blockingFirst())) {
            if (title.equals(goal.title)) {
                return goal;
            }
        }
        return null;
    }

    private WorkInfo.State reminderState(long id) throws Exception {
        // Reminders are unique work named by the goal id as a string. With no such work the method
        // returns null; otherwise it returns the first entry's state.
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(String.valueOf(id)).get();
        return infos.isEmpty() ? null : infos.get(0).getState();
    }

    private static GoalTargetActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalTargetActivity.class);
        // -1 stands for a new goal: the extra is left out, and the screen opens as the create
        // form.
        if (id != -1L) {
            intent.putExtra("EXTRA_GOAL_TARGET_ID", id);
        }
        ActivityController<GoalTargetActivity> controller = Robolectric.buildActivity(GoalTargetActivity.class, intent);
        // setup runs the activity through create, start, resume and visible, so the form is on
        // screen when this returns.
        return controller.setup().get();
    }

    private static void setEditing(boolean enabled) {
        // commit rather than apply, so the activity opened next reads the new value.
        AppPreferences.instance.sharedPreferences.edit().putBoolean("PREF_GLOBAL_EDITING_ENABLED", enabled).commit();
    }

    /** Clicks a date field and picks the given time in the date-time dialog it opens. */
    private static void pick(View field, long time) {
        field.performClick();
        // Relies on the field's click showing its DateTimeDialog at once, so that it is the latest
        // dialog.
        DateTimeDialog dialog = (DateTimeDialog) ShadowDialog.getLatestDialog();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar uses the default time zone and 0-based months, as DatePicker.updateDate does,
        // so the picked fields rebuild the same instant for a whole-minute time.
        dialog.mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.mTimePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        dialog.mTimePicker.setMinute(calendar.get(Calendar.MINUTE));
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    private static void pickRow(View button, int row) {
        button.performClick();
        // Idling the main looper lets the dialog's RecyclerView lay out its children, which
        // getChildAt needs. The row is the visible child position.
        ShadowLooper.idleMainLooper();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        list.getChildAt(row).performClick();
    }

    /** The text of the snackbar shown last, or null. */
    private static String snackbar(GoalTargetActivity activity) {
        // Advances the main looper by one second so that queued snackbar shows and dismissals run
        // before the scan.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A one-element array lets the recursive find hand its match back.
        TextView[] last = {null};
        find(activity.getWindow().getDecorView(), last);
        return last[0] == null ? null : last[0].getText().toString();
    }

    private static void find(View view, TextView[] last) {
        // Only snackbar texts that are shown count; with several, the last in tree order wins.
        if (view.getId() == com.google.android.material.R.id.snackbar_text && view.isShown()) {
            last[0] = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), last);
            }
        }
    }

    @Test
    public void createThroughTheFormStoresTheGoalAndQueuesItsReminder() throws Exception {
        GoalTargetActivity activity = open(-1L);
        // With no id extra, the header shows the create string.
        assertEquals(app.getString(R.string.create), activity.mBinder.title.getText().toString());
        // The padded title is stored trimmed, as the lookup by "Read a book" below proves.
        activity.mEditTitle.setText("  Read a book ");
        activity.mEditDescription.setText("Ten pages");
        long start = daysAhead(1), end = daysAhead(3), reminder = daysAhead(2);
        pick(activity.mDateStart, start);
        pick(activity.mDateEnd, end);
        pick(activity.mDateReminder, reminder);
        // Row positions become the stored values: row 3 gives category 3, row 2 gives priority 2,
        // and grid cell 4 gives color 4.
        pickRow(activity.mBtnCategory, 3);
        pickRow(activity.mBtnPriority, 2);
        activity.mBinding.btnColor.performClick();
        ShadowLooper.idleMainLooper();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_colors);
        // The view, position and id all point at cell 4.
        grid.performItemClick(grid.getChildAt(4), 4, 4);

        activity.mFab.performClick();
        // The activity finishes once the save is done, so the toast and data checks below see the
        // stored result.
        await(activity::isFinishing);
        assertEquals(app.getString(R.string.message_create_result_success), ShadowToast.getTextOfLatestToast());
        Goal goal = titled("Read a book");
        assertEquals("Read a book", goal.title);
        assertEquals("Ten pages", goal.description);
        assertEquals(start, goal.startDate);
        assertEquals(end, goal.endDate);
        assertEquals(reminder, goal.reminderDate);
        assertEquals(3, goal.category);
        assertEquals(2, goal.priority);
        assertEquals(4, goal.color);
        // A reminder set on create is queued as unique work under the new goal's id.
        assertEquals(WorkInfo.State.ENQUEUED, reminderState(goal.id));
    }

    @Test
    public void saveShowsTheFirstValidationMessageAndStoresNothing() throws Exception {
        GoalTargetActivity activity = open(-1L);
        // One day ago, for the last case: a reminder in the past.
        long past = System.currentTimeMillis() - DAY;
        // Each case adds the field the previous one lacked: {title, start, end, reminder, message}.
        Object[][] cases = {
                {" ", 0L, 0L, 0L, R.string.validation_title},
                {"Run", 0L, 0L, 0L, R.string.validation_start_date},
                {"Run", daysAhead(2), 0L, 0L, R.string.validation_end_date},
                {"Run", daysAhead(2), daysAhead(1), 0L, R.string.validation_end_date_after},
                {"Run", daysAhead(2), daysAhead(4), daysAhead(5), R.string.validation_reminder_date},
                {"Run", daysAhead(2), daysAhead(4), past, R.string.validation_reminder_date},
        };
        // A zero in a case becomes an empty date field. Other times go through the app's own
        // formatter, so the form parses them back as it would user input.
        for (Object[] c : cases) {
            // Each case waits until the last message has gone, and its own has come in.
            await(() -> snackbar(activity) == null);
            activity.mEditTitle.setText((String) c[0]);
            activity.mDateStart.setDate((Long) c[1] == 0L ? "" : TimeFormatter.FACTORY.getInstance().formatTime((Long) c[1]));
            activity.mDateEnd.setDate((Long) c[2] == 0L ? "" : TimeFormatter.FACTORY.getInstance().formatTime((Long) c[2]));
            activity.mDateReminder.setDate((Long) c[3] == 0L ? "" : TimeFormatter.FACTORY.getInstance().formatTime((Long) c[3]));
            activity.mFab.performClick();
            String expected = app.getString((Integer) c[4]);
            await(() -> expected.equals(snackbar(activity)));
        }
        // After all six cases the form is still open and no goal titled Run exists, so a failed
        // validation stores nothing.
        assertFalse(activity.isFinishing());
        assertEquals(null, titled("Run"));
    }

    @Test
    public void anOpenedGoalFillsTheFormAndIsEditableOnlyPerTheSetting() throws Exception {
        long reminder = daysAhead(2);
        long id = insert(reminder, false);
        // With editing off the goal opens read-only under the details header, yet its action icon
        // still gets a listener.
        setEditing(false);
        GoalTargetActivity readOnly = open(id);
        await(() -> readOnly.mGoal != null);
        assertEquals("Run", readOnly.mEditTitle.getText().toString());
        // getDate gives back the stored, minute-aligned reminder exactly.
        assertEquals(Long.valueOf(reminder), readOnly.mDateReminder.getDate());
        assertEquals(3, readOnly.mColorIndex);
        assertEquals(2, readOnly.mCategoryIndex);
        assertFalse(readOnly.mEditTitle.isEnabled());
        assertEquals(app.getString(R.string.details), readOnly.mBinder.title.getText().toString());
        assertTrue(readOnly.mActionImage.hasOnClickListeners());

        setEditing(true);
        GoalTargetActivity editable = open(id);
        await(() -> editable.mGoal != null);
        assertTrue(editable.mEditTitle.isEnabled());
        assertEquals(app.getString(R.string.edit), editable.mBinder.title.getText().toString());

        // A creator-content goal stays read-only and cannot be deleted, whatever the setting.
        long locked = insert(0L, true);
        GoalTargetActivity creator = open(locked);
        await(() -> creator.mGoal != null);
        assertFalse(creator.mEditTitle.isEnabled());
        assertFalse(creator.mActionImage.hasOnClickListeners());
        // This goal was inserted with reminder 0, so the field stays empty and getDate gives null.
        assertEquals(null, creator.mDateReminder.getDate());
    }

    @Test
    public void editingUpdatesTheGoalAndKeepsItsReminder() throws Exception {
        long reminder = daysAhead(2);
        long id = insert(reminder, false);
        setEditing(true);
        GoalTargetActivity activity = open(id);
        await(() -> activity.mGoal != null);
        // Only the title changes, and the reminder must come back from storage unchanged.
        activity.mEditTitle.setText("Run far");
        activity.mFab.performClick();
        await(activity::isFinishing);
        assertEquals(app.getString(R.string.message_update_result_success), ShadowToast.getTextOfLatestToast());
        Goal goal = stored(id);
        assertEquals("Run far", goal.title);
        assertEquals(reminder, goal.reminderDate);
    }

    @Test
    public void deleteAfterConfirmingSoftDeletesAndCancelsTheReminder() throws Exception {
        long id = insert(daysAhead(2), false);
        // The test queues the reminder itself, under the goal id with REPLACE and a one-day delay,
        // so it stays ENQUEUED until cancelled. getResult().get() blocks until the queueing is
        // done.
        workManager.enqueueUniqueWork(String.valueOf(id), ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(ReminderWorker.class).setInitialDelay(1, TimeUnit.DAYS).build()).getResult().get();
        assertEquals(WorkInfo.State.ENQUEUED, reminderState(id));
        GoalTargetActivity activity = open(id);
        await(() -> activity.mGoal != null);

        activity.mActionImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog);
        // Nothing is deleted while the confirm dialog is merely open.
        assertFalse(stored(id).deleted);
        ((ConfirmDialog) dialog).positiveButton.performClick();
        await(activity::isFinishing);
        assertEquals(app.getString(R.string.message_delete_result_success), ShadowToast.getTextOfLatestToast());
        // Soft delete: the row is still found by id, now flagged deleted, and its unique work is
        // CANCELLED.
        assertTrue(stored(id).deleted);
        assertEquals(WorkInfo.State.CANCELLED, reminderState(id));
    }

    @Test
    public void reminderPostsItsNotificationWhichOpensTheGoal() throws Exception {
        long id = insert(daysAhead(2), false);
        // The worker takes the notification id, heading and title from its input data, and the id
        // here is the goal id cast to int.
        Data data = new Data.Builder().putInt("com.priviren.setinstone_notification_id", (int) id)
                .putString("com.priviren.setinstone_notification_heading", "Goal reminder")
                .putString("com.priviren.setinstone_notification_title", "Run").build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReminderWorker.class).setInputData(data).build();
        // The request has no delay; the test waits until the notification is posted rather than
        // for a set time.
        workManager.enqueue(request).getResult().get();
        await(() -> !shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.getId()).get().getState());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification((int) id);
        assertNotNull(notification);
        // The title input becomes EXTRA_TITLE and the heading becomes EXTRA_SUB_TEXT.
        assertEquals("Run", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Goal reminder", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT)));

        // A newer reminder, for another goal, leaves this notification opening its own goal.
        long other = insert(daysAhead(3), false);
        // Same data with only the id replaced, and two notifications must remain, so the second
        // did not replace the first.
        workManager.enqueue(new OneTimeWorkRequest.Builder(ReminderWorker.class).setInputData(new Data.Builder().putAll(data)
                .putInt("com.priviren.setinstone_notification_id", (int) other).build()).build()).getResult().get();
        await(() -> shadowOf(manager).getAllNotifications().size() == 2);
        // The first notification's intent is read only after the second is posted, so this checks
        // that the second did not change what the first opens.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // MainActivity, started from that intent, forwards to GoalTargetActivity, and the extra
        // must be the first goal's id.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GoalTargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getLongExtra("EXTRA_GOAL_TARGET_ID", -1L));
    }
}
