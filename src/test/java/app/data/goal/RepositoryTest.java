/*
 * Runs the goal store on Robolectric against a real database and WorkManager. Every test starts
 * from setUp, which builds the repository and waits until the seeding worker has succeeded, so
 * three sticky goals are always present. Reactive streams are read through TestSubscriber and
 * polled with await until the latest emission matches. Coroutines are launched on a main scope and
 * polled until done. Database calls go through offMain, and tearDown closes the shared database
 * before tearing down the work manager.
 */
package app.data.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestSupport.offMain;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.priviren.com.data.db.SetInStoneDatabase;
import com.priviren.com.data.workers.InitialGoalTargetDatabaseWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.HistoryItem;
import coroutines.Coroutines;
import io.reactivex.rxjava3.subscribers.TestSubscriber;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import model.Goal;
import testsupport.TestSupport;

/** The goals' store through the first commit's own Room code: seeding, the DAO's streams, the repository. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    private Application app;
    private Repository repository;
    private WorkManagerImpl workManager;
    /** The context the seeding worker gets, when not the app's. */
    private Context workerContext;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The factory always builds the seeding worker. It passes workerContext when a test has
        // set one, so a test can swap the assets the worker reads without touching the app's
        // context.
        workManager = TestSupport.setUpWorkManager(new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String className, WorkerParameters params) {
                return new InitialGoalTargetDatabaseWorker(workerContext == null ? context : workerContext, params);
            }
        });
        repository = new Repository(app);
        // The first query opens (creates) the database, whose callback enqueues the seeding worker.
        assertEquals(WorkInfo.State.SUCCEEDED, awaitSeeding());
    }

    @After
    public void tearDown() {
        // The database is a shared static instance; closing it here leaves no open connection
        // behind when the work manager is torn down.
        SetInStoneDatabase.instance.close();
        TestSupport.tearDown(workManager);
    }

    /**
     * Runs a query to force the database to open, then expects exactly one work entry tagged with
     * the worker's class name, so a second enqueue would fail this check. It returns that work's
     * final state.
     */
    private WorkInfo.State awaitSeeding() throws Exception {
        offMain(() -> repository.dao.creatorContent());
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(InitialGoalTargetDatabaseWorker.class.getName()).get();
        assertEquals(1, infos.size());
        return awaitWork(infos.get(0).getId());
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds in all. It returns the first
     * finished state, which may be SUCCEEDED, FAILED or CANCELLED, so callers must assert which
     * one they expect.
     */
    private WorkInfo.State awaitWork(UUID id) throws Exception {
        for (int i = 0; i < 500; i++) {
            WorkInfo.State state = WorkManager.getInstance(app).getWorkInfoById(id).get().getState();
            if (state.isFinished()) {
                return state;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("work did not finish");
    }

    /**
     * Copies the values before reading them because the subscriber receives emissions on another
     * thread. Only the latest emission is tested, so earlier matching lists don't count. It gives
     * up after about 5 seconds.
     */
    private static <T> T await(TestSubscriber<T> subscriber, Predicate<T> test) throws Exception {
        for (int i = 0; i < 500; i++) {
            List<T> values = new ArrayList<>(subscriber.values());
            if (!values.isEmpty() && test.test(values.get(values.size() - 1))) {
                return values.get(values.size() - 1);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no matching emission in " + subscriber.values());
    }

    /**
     * Turns a date into the epoch milliseconds of its local midnight in the system default zone,
     * which is how the seeded period bounds are compared.
     */
    private static long midnight(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static Goal goal(String title) {
        // Fixed values the tests read back: reminder 1500, category 2, colour 3, priority 1, no
        // completedAt, creation time 500.
        return new Goal(title, "note", 1, 1000L, 2000L, 0L, 0L, 1500L, false, false, 2, 3, 1, null, 500L, false);
    }

    @Test
    public void firstStartSeedsTheStickyDayMonthAndYearGoals() throws Exception {
        List<Goal> sticky = offMain(() -> repository.dao.creatorContent());
        LocalDate today = LocalDate.now();
        assertEquals(3, sticky.size());
        assertEquals(app.getString(com.priviren.com.data.R.string.sticky_day_title), sticky.get(0).title);
        assertEquals(app.getString(com.priviren.com.data.R.string.sticky_year_description), sticky.get(2).description);
        assertEquals(midnight(today), sticky.get(0).startDate);
        assertEquals(midnight(today.plusDays(1)), sticky.get(0).endDate);
        assertEquals(midnight(today.withDayOfMonth(1)), sticky.get(1).startDate);
        assertEquals(midnight(today.withDayOfMonth(1).plusMonths(1)), sticky.get(1).endDate);
        assertEquals(midnight(today.withDayOfYear(1)), sticky.get(2).startDate);
        assertEquals(midnight(today.withDayOfYear(1).plusYears(1)), sticky.get(2).endDate);
        assertTrue(sticky.get(1).locked);
        assertEquals(1, sticky.get(1).type);
        // Hidden from the main list unless creator content is shown.
        assertEquals(3, repository.dao.goals(false).blockingFirst().size());
        assertTrue(repository.dao.goals(true).blockingFirst().isEmpty());
    }

    @Test
    public void goalsEmitsAnInsertedGoalAndAgainAfterAnUpdate() throws Exception {
        // Waiting for the empty list first means the later matching emissions come from the insert
        // and the update, not from the initial query.
        TestSubscriber<List<Goal>> goals = repository.dao.goals(true).test();
        await(goals, List::isEmpty);
        long id = TestSupport.insert(goal("Run"));
        Goal stored = await(goals, list -> list.size() == 1).get(0);
        assertEquals(id, stored.id);
        assertEquals("Run", stored.title);
        assertEquals(Long.valueOf(1500L), Long.valueOf(stored.reminderDate));
        assertNull(stored.completedAt);

        stored.title = "Run far";
        // updateGoal reports the number of rows changed, here 1. The stream then emits again with
        // the new title.
        assertEquals(1, (int) offMain(() -> repository.updateGoal(stored)));
        await(goals, list -> list.size() == 1 && list.get(0).title.equals("Run far"));
        goals.cancel();
    }

    @Test
    public void softDeleteMovesAGoalToHistoryAndClearingHistoryRemovesIt() throws Exception {
        long id = TestSupport.insert(goal("Read"));
        TestSubscriber<List<Goal>> goals = repository.dao.goals(true).test();
        TestSubscriber<List<Goal>> history = repository.dao.history().test();
        await(goals, list -> list.size() == 1);
        await(history, List::isEmpty);

        Goal goal = offMain(() -> repository.goalDao.findById(id));
        // Setting deleted is a soft delete: the row stays in the table, leaves the goals stream
        // and appears in the history stream with its completedAt.
        goal.deleted = true;
        goal.completedAt = 3000L;
        offMain(() -> repository.updateGoal(goal));
        await(goals, List::isEmpty);
        assertEquals(Long.valueOf(3000L), await(history, list -> list.size() == 1).get(0).completedAt);

        // Only the id of the HistoryItem needs to match the stored goal. After
        // DeleteHistoryCoroutine finishes, the row is gone from the table, not just hidden.
        HistoryItem item = new HistoryItem(id, "Read", 0L, null, false, "note", 0, 0);
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        // Polls the launched job's isCompleted until the coroutine has run.
        TestSupport.await(Coroutines.launch(scope, null, 0, new DeleteHistoryCoroutine(repository, Collections.singletonList(item), null), 3, null)::isCompleted);
        await(history, List::isEmpty);
        assertNull(offMain(() -> repository.goalDao.findById(id)));
        goals.cancel();
        history.cancel();
    }

    @Test
    public void creatorContentDatesRollForwardToTheCurrentPeriod() throws Exception {
        Goal day = offMain(() -> repository.dao.creatorContent()).get(0);
        // The seeded start date is today's local midnight. The goal is pushed back to run from
        // three days ago to two days ago and marked completed, so the roll-forward has a past
        // period to move.
        long today = day.startDate;
        day.startDate = today - 3 * 86_400_000L;
        day.endDate = today - 2 * 86_400_000L;
        day.completed = true;
        day.completedAt = today - 2 * 86_400_000L;
        offMain(() -> repository.updateGoal(day));

        CoroutineScope scope = CoroutineScopeKt.MainScope();
        // After UpdateCreatorContentDatesCoroutine runs, the day goal is back on the current
        // period: it starts at today's midnight and ends at tomorrow's.
        TestSupport.await(Coroutines.launch(scope, null, 0, new UpdateCreatorContentDatesCoroutine(repository, null), 3, null)::isCompleted);
        Goal rolled = offMain(() -> repository.goalDao.findById(day.id));
        assertEquals(today, rolled.startDate);
        assertEquals(midnight(LocalDate.now().plusDays(1)), rolled.endDate);
        // The new period starts not completed, so its own end can complete it again.
        assertFalse(rolled.completed);
        assertNull(rolled.completedAt);
    }

    @Test
    public void findByIdObservesTheGoalForTheForm() throws Exception {
        long id = TestSupport.insert(goal("Swim"));
        LiveData<Goal> live = repository.dao.findById(id);
        List<Goal> seen = new ArrayList<>();
        // observeForever is used because no lifecycle owner exists here; the LiveData only starts
        // querying once it has an active observer.
        live.observeForever(seen::add);
        TestSupport.await(() -> !seen.isEmpty());
        assertEquals("Swim", seen.get(0).title);
        assertEquals(2, seen.get(0).category);
        assertEquals(3, seen.get(0).color);
    }

    /**
     * Wraps the app context and overrides only getAssets, so the seeding worker reads goals.json
     * from the given asset set while everything else comes from the app.
     */
    private Context withAssets(AssetManager assets) {
        return new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    @Test
    public void aMissingOrMalformedGoalsFileFailsTheWorkerWithoutRetry() throws Exception {
        // The framework's own assets hold no goals.json; the second set holds a cut-off one.
        File apk = File.createTempFile("goals", ".apk");
        // The zip is built as an asset package holding a goals.json that stops mid-object, which
        // cannot be parsed.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/goals.json"));
            zip.write("[{\"title\": ".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // AssetManager offers no public way to load an extra package, so the constructor and
        // addAssetPath are reached through reflection.
        AssetManager malformed = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(malformed, apk.getPath());

        // The same worker runs twice: once with assets that lack the file and once with the
        // truncated file. Each run must end FAILED.
        for (AssetManager assets : new AssetManager[]{Resources.getSystem().getAssets(), malformed}) {
            workerContext = withAssets(assets);
            OneTimeWorkRequest request = OneTimeWorkRequest.from(InitialGoalTargetDatabaseWorker.class);
            WorkManager.getInstance(app).enqueue(request);
            // FAILED, not ENQUEUED again for a retry; and nothing more was stored.
            assertEquals(WorkInfo.State.FAILED, awaitWork(request.getId()));
        }
        // The three seeded sticky goals are still the only creator content, so neither failed run
        // changed the stored rows.
        assertEquals(3, offMain(() -> repository.dao.creatorContent()).size());
        apk.delete();
    }
}
