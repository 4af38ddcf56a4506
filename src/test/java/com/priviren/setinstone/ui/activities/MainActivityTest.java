/*
 * Robolectric tests that run MainActivity over a real Repository and check its cards, empty state,
 * sort button, filter dialog, card clicks and rate dialog. Each test inserts goals through
 * insert(), starts the screen with start(), then waits with await() until the adapter's differ
 * list holds the expected rows before asserting. setUp prepares WorkManager and the repository and
 * loads creator content before any screen starts. Every controller made by start() is kept, and
 * tearDown takes them all down before it releases WorkManager. Each click is followed by idling
 * the main looper so that posted UI work has landed before the assertions read views or fields.
 */
package com.priviren.setinstone.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestSupport.await;
import static testsupport.TestSupport.offMain;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.priviren.setinstone.R;

import java.util.ArrayList;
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

import app.binding.MainScreenBindingImpl;
import app.data.goal.Repository;
import app.model.CountdownItem;
import app.ui.adapters.CountdownAdapter;
import app.ui.filter.CategoryFilterFragment;
import app.ui.filter.ColorFilterFragment;
import app.ui.filter.DateFilterFragment;
import app.ui.filter.FilterDialogFragment;
import datetime.DateTimeDialog;
import model.CategoryFilter;
import model.ColorFilter;
import model.DateFilter;
import model.FilterType;
import model.Goal;
import ratedialog.YesNoCancelDialog;
import testsupport.TestSupport;

/** The main screen over the real database: cards, empty state, sort, filter dialog, opening a goal, rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application context builds the Repository and holds the shared preferences that the
     * rate-dialog test edits directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Repository repository;
    private WorkManagerImpl workManager;
    /**
     * Holds every screen that start() builds. One test starts several, and each must be torn down.
     */
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        workManager = TestSupport.setUpWorkManager();
        repository = new Repository(app);
        // The query runs through offMain, away from the main looper, and its result comes back
        // before setUp returns, so creator content is loaded before any screen starts.
        offMain(() -> repository.dao.creatorContent());
    }

    @After
    public void tearDown() {
        // Stopping unregisters each screen from the event bus.
        for (ActivityController<MainActivity> controller : controllers) {
            // Each screen goes through the lifecycle in order. WorkManager is released only after
            // all of them are down.
            controller.pause().stop().destroy();
        }
        TestSupport.tearDown(workManager);
    }

    /** A goal of type 1 running from start to end (ms from now). */
    private long insert(String title, int category, long start, long end) throws Exception {
        // Both offsets are taken from this single reading of the clock. For example, -60_000 and
        // 60_000 give a goal that began a minute ago and ends in a minute.
        long now = System.currentTimeMillis();
        Goal goal = new Goal(title, "", 1, now + start, now + end, 0L, 0L, 0L, false, false, category, 2, 0, null,
                now, false);
        // Returns the inserted row's id, which tests use to look the goal up again or to match an
        // intent extra.
        return TestSupport.insert(goal);
    }

    private MainActivity start() {
        // setup() takes the activity through create, start and resume. Idling then runs the work
        // it posted, so the first list can bind.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static List<CountdownItem> shown(MainActivity activity) {
        // This is the list the adapter displays after its asynchronous diff. Tests poll it rather
        // than reading it once.
        return activity.mAdapter.differ.getCurrentList();
    }

    /**
     * Joins the shown titles with a trailing ';' each, giving for example "A;B;", so the order can
     * be compared as one string.
     */
    private static String titles(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        for (CountdownItem item : shown(activity)) {
            text.append(item.title).append(';');
        }
        return text.toString();
    }

    /**
     * Only child views that are laid out are searched. A card scrolled out of view is not found
     * and raises an AssertionError naming the title.
     */
    private static CountdownAdapter.CountdownViewHolder card(MainActivity activity, String title) {
        RecyclerView list = activity.mRvMain;
        for (int i = 0; i < list.getChildCount(); i++) {
            CountdownAdapter.CountdownViewHolder holder =
                    (CountdownAdapter.CountdownViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (title.equals(holder.binding.txtTitle.getText().toString())) {
                return holder;
            }
        }
        throw new AssertionError("no card " + title);
    }

    @Test
    public void cardsShowTheirGoalsAndAFinishedCountdownCompletesItsGoal() throws Exception {
        // Run spans one minute before to one minute after now, Read ended an hour ago, and Later
        // starts in a day. Only Run is in progress.
        long run = insert("Run", 1, -60_000L, 60_000L);
        insert("Read", 0, -7_200_000L, -3_600_000L);
        insert("Later", 0, 86_400_000L, 172_800_000L);
        MainActivity activity = start();
        await(() -> shown(activity).size() == 3);
        // Advancing the looper lets the running card's timer post text updates before the card is
        // read.
        ShadowLooper.idleMainLooper(1_600L, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.mNoDataLayout.getVisibility());

        CountdownAdapter.CountdownViewHolder running = card(activity, "Run");
        // The pattern accepts 50.0% to 99.9% with either a dot or a comma as the decimal mark, so
        // Run must show at least half its span as done.
        assertTrue(running.binding.txtPercentage.getText().toString().matches("[5-9]\\d[.,]\\d%"));
        String left = running.binding.txtTimeCounter.getText().toString();
        assertFalse(left.isEmpty() || left.equals(activity.getString(R.string.goal_completed)));
        assertEquals(View.GONE, running.binding.imgCheck.getVisibility());
        // Only the in-progress card holds a timer. The finished card below has none.
        assertTrue(running.timer != null);

        CountdownAdapter.CountdownViewHolder done = card(activity, "Read");
        assertEquals(activity.getString(R.string.goal_completed), done.binding.txtTimeCounter.getText().toString());
        assertEquals(View.VISIBLE, done.binding.imgCheck.getVisibility());
        assertNull(done.timer);
        // A goal that has not started counts down to its start.
        activity.mRvMain.scrollToPosition(2);
        // Lets the scroll lay out the third card so that card() can find it.
        ShadowLooper.idleMainLooper();
        assertTrue(card(activity, "Later").binding.txtTimeCounter.getText().toString().startsWith("Starts in "));

        // Seventy seconds of looper time carries Run past its end. await then polls the database
        // until the goal is stored as completed. The checked exception from offMain is rethrown as
        // an AssertionError because the await condition cannot throw it.
        ShadowLooper.idleMainLooper(70_000L, TimeUnit.MILLISECONDS);
        await(() -> {
            try {
                return offMain(() -> repository.goalDao.findById(run).completed);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void noGoalsShowTheEmptyState() throws Exception {
        MainActivity activity = start();
        // A non-null isEmpty means the view model has published its first result. Only after that
        // is the empty layout's visibility meaningful.
        await(() -> activity.mViewModel.isEmpty.getValue() != null);
        assertEquals(View.VISIBLE, activity.mNoDataLayout.getVisibility());
        assertEquals(activity.getString(R.string.main_no_item), activity.mNoDataBinding.textEmpty.getText().toString());
        assertEquals(0, activity.mAdapter.getItemCount());
    }

    @Test
    public void sortReversesTheListAndAgainRestoresIt() throws Exception {
        // A and B have identical spans, so their initial order is whatever the screen chose. The
        // test only relies on that order being reversed.
        insert("A", 0, -1_000L, 3_600_000L);
        insert("B", 0, -1_000L, 3_600_000L);
        MainActivity activity = start();
        await(() -> shown(activity).size() == 2);
        String order = titles(activity);
        activity.mBinding.btnSort.performClick();
        await(() -> !titles(activity).equals(order));
        // With order "A;B;", substring(0, 3) is "A;B", which reversed is "B;A", and appending ";"
        // gives the expected "B;A;". This works only because the titles are one character long.
        assertEquals(new StringBuilder(order.substring(0, 3)).reverse().toString() + ";", titles(activity));
        assertFalse(activity.mViewModel.sortAscending.getValue());
        activity.mBinding.btnSort.performClick();
        await(() -> titles(activity).equals(order));
    }

    @Test
    public void filterDialogAppliesACategoryKeepsFiltersOnReopeningAndClears() throws Exception {
        // Work has category 1 and Home has category 0. The category filter below keeps only Work.
        insert("Work", 1, -1_000L, 3_600_000L);
        insert("Home", 0, -1_000L, 3_600_000L);
        MainActivity activity = start();
        await(() -> shown(activity).size() == 2);
        MainScreenBindingImpl binding = (MainScreenBindingImpl) activity.mBinding;
        // The chip stays hidden while no filter is active.
        assertEquals(View.GONE, binding.chipType.getVisibility());

        FilterDialogFragment<?> dialog = openFilter(activity);
        // Page 1 of the pager is the category page. Idling lets its fragment be created before
        // page() looks it up.
        dialog.mBinding.pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        page(dialog, CategoryFilterFragment.class).mBinding.btnCategory.performClick();
        ShadowLooper.idleMainLooper();
        // The category button opens a separate list dialog. Row 1 picks category 1, the one the
        // later assertion reads back.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        rows.getChildAt(1).performClick();
        // The page's view made again keeps the pick.
        page(dialog, CategoryFilterFragment.class).onCreateView(activity.getLayoutInflater(), null, null);
        dialog.applyButton.performClick();
        await(() -> titles(activity).equals("Work;"));
        // Applying sets the active filter and shows the chip with that filter's title.
        assertEquals(FilterType.CATEGORY, activity.activeFilter.type);
        assertEquals(View.VISIBLE, binding.chipType.getVisibility());
        assertEquals(activity.activeFilter.title, binding.chipType.getText().toString());

        // Reopened, the dialog shows the category page and applies the same category again.
        dialog = openFilter(activity);
        // Reopening lands on the page of the active filter's type.
        assertEquals(1, dialog.mBinding.pager.getCurrentItem());
        dialog.applyButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((CategoryFilter) activity.activeFilter.value).categoryValue);
        await(() -> titles(activity).equals("Work;"));

        // The colour page applied without a pick filters on the first colour.
        dialog = openFilter(activity);
        // Page 3 is the colour page. Applying it with no colour picked gives colour 0.
        dialog.mBinding.pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        dialog.applyButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ColorFilter) activity.activeFilter.value).colorValue);

        // A colour (the fifth) and a date ("before" a day) are kept on reopening the same way.
        dialog = openFilter(activity);
        dialog.mBinding.pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        page(dialog, ColorFilterFragment.class).mBinding.btnColor.performClick();
        ShadowLooper.idleMainLooper();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_colors);
        // The arguments are view, position and id. Index 4 is the fifth colour in the grid.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        dialog.applyButton.performClick();
        // After reapplying, colour 4 is still active, which shows that the dialog restored the
        // pick.
        reapply(activity);
        assertEquals(4, ((ColorFilter) activity.activeFilter.value).colorValue);

        dialog = openFilter(activity);
        // Page 0 is the date page. Checking the "before" option and confirming a day on the picker
        // defines the filter.
        dialog.mBinding.pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        DateFilterFragment datePage = page(dialog, DateFilterFragment.class);
        datePage.mBinding.group.check(R.id.create_log_date_before);
        datePage.mBinding.datePicker.performClick();
        DateTimeDialog picker = (DateTimeDialog) ShadowDialog.getLatestDialog();
        picker.mDatePicker.updateDate(2025, 0, 1);
        picker.findViewById(R.id.btn_confirm).performClick();
        dialog.applyButton.performClick();
        ShadowLooper.idleMainLooper();
        // The stored date is recorded so that reapplying can be shown to keep both the date and
        // the "before" choice.
        long before = ((DateFilter) activity.activeFilter.value).date;
        reapply(activity);
        assertFalse(((DateFilter) activity.activeFilter.value).isAfter);
        assertEquals(before, ((DateFilter) activity.activeFilter.value).date);

        dialog = openFilter(activity);
        // Clear drops the active filter, restores both goals, hides the chip and removes the
        // dialog fragment.
        dialog.clearButton.performClick();
        await(() -> shown(activity).size() == 2);
        assertNull(activity.activeFilter);
        assertEquals(View.GONE, binding.chipType.getVisibility());
        assertFalse(dialog.isAdded());
    }

    private static <T> T page(FilterDialogFragment<?> dialog, Class<T> type) {
        // Returns the first child fragment of the requested type. get() fails the test if the page
        // was never created.
        return type.cast(dialog.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Reopens the filter dialog on the active filter and applies it as shown. */
    private static void reapply(MainActivity activity) {
        openFilter(activity).applyButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static FilterDialogFragment<?> openFilter(MainActivity activity) {
        activity.mBinding.btnFilter.performClick();
        ShadowLooper.idleMainLooper();
        // Takes the last matching fragment, which is the one this click added, in case earlier
        // filter dialogs are still listed.
        FilterDialogFragment<?> dialog = (FilterDialogFragment<?>) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof FilterDialogFragment).reduce((a, b) -> b).get();
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    @Test
    public void aCardClickOpensItsGoal() throws Exception {
        long id = insert("Open me", 0, -1_000L, 3_600_000L);
        MainActivity activity = start();
        await(() -> shown(activity).size() == 1);
        // Lets the bound card be laid out before its view is clicked.
        ShadowLooper.idleMainLooper();
        card(activity, "Open me").itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoalTargetActivity.class.getName(), started.getComponent().getClassName());
        // The goal's id travels as a long extra. -1 is only the default used when the extra is
        // absent.
        assertEquals(id, started.getLongExtra("EXTRA_GOAL_TARGET_ID", -1L));
    }

    @Test
    public void rateDialogOnlyPastTheLaunchThresholdAndNotAfterRateNowOrNoThanks() throws Exception {
        start();
        // With the preferences at their defaults, the first launch shows no rate dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof YesNoCancelDialog);

        // A stored launch count of 14 puts the next start past the threshold, so that start shows
        // the dialog.
        app.getSharedPreferences("RatePicturePaste", 0).edit().putInt("rd_launch_times", 14).commit();
        start();
        YesNoCancelDialog declined = (YesNoCancelDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(com.priviren.com.ratedialog.R.string.rd_rateNegative),
                declined.cancelButton.getText().toString());
        // The negative button closes the dialog and records rd_decline.
        declined.cancelButton.performClick();
        assertFalse(declined.isShowing());
        assertTrue(app.getSharedPreferences("RatePicturePaste", 0).getBoolean("rd_decline", false));

        // Resets the decline flag and the count so the dialog appears again, this time for the
        // positive button.
        app.getSharedPreferences("RatePicturePaste", 0).edit().putBoolean("rd_decline", false)
                .putInt("rd_launch_times", 14).commit();
        start();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof YesNoCancelDialog && shown.isShowing());
        YesNoCancelDialog rate = (YesNoCancelDialog) shown;
        assertEquals(app.getString(com.priviren.com.ratedialog.R.string.rd_ratePositive),
                rate.confirmButton.getText().toString());
        rate.confirmButton.performClick();
        assertFalse(rate.isShowing());
        // Rate now records the same rd_decline flag as no thanks.
        assertTrue(app.getSharedPreferences("RatePicturePaste", 0).getBoolean("rd_decline", false));

        // Clears the latest-dialog record so that a dialog from the previous start cannot satisfy
        // the check. The launch count is left as it was, so the rd_decline flag alone keeps the
        // dialog away.
        ShadowDialog.reset();
        start();
        assertNotEquals(true, ShadowDialog.getLatestDialog() instanceof YesNoCancelDialog);
    }
}
