/*
 * Shared set-up for tests over the app's database. setUpWorkManager builds a WorkManagerImpl whose
 * executors all run tasks at once on the calling thread and installs it as the process-wide
 * instance, so work started while the database opens is finished before the call returns. tearDown
 * clears that instance and the database's static field and closes WorkManager's own database.
 * insert writes goals through the Repository on another thread via offMain, and await pumps the
 * main looper until a condition holds or about five seconds pass.
 */
package testsupport;

import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.priviren.com.data.db.SetInStoneDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.data.goal.Repository;
import model.Goal;

/** What the tests over the database share: WorkManager running every task at once (the database seeds as it opens), waits. */
public final class TestSupport {
    private TestSupport() {
    }

    public static WorkManagerImpl setUpWorkManager() {
        return setUpWorkManager(null);
    }

    /** WorkManager as work-testing sets it up: every task runs at once on the calling thread; factory may be null. */
    public static WorkManagerImpl setUpWorkManager(WorkerFactory factory) {
        // Every executor here, the serial background one included, runs tasks on the calling
        // thread, so enqueued work is done before enqueue returns and no worker thread is started.
        Executor direct = Runnable::run;
        SerialExecutor serial = new SerialExecutor(direct);
        TaskExecutor tasks = new TaskExecutor() {
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public Executor getMainThreadExecutor() { return direct; }
            @Override public void executeOnBackgroundThread(Runnable runnable) { runnable.run(); }
            @Override public SerialExecutor getBackgroundExecutor() { return serial; }
        };
        Configuration.Builder config = new Configuration.Builder().setExecutor(direct);
        if (factory != null) {
            config.setWorkerFactory(factory);
        }
        WorkManagerImpl workManager = new WorkManagerImpl(RuntimeEnvironment.getApplication(), config.build(), tasks, true);
        // Makes WorkManager.getInstance return this instance, so app code reaches the direct
        // executors.
        WorkManagerImpl.setDelegate(workManager);
        return workManager;
    }

    /** Leaves the goals' database open: a view model's start-up update of the creator content may still be writing. */
    public static void tearDown(WorkManagerImpl workManager) {
        SetInStoneDatabase.instance = null;
        WorkManagerImpl.setDelegate(null);
        // Only WorkManager's internal database is closed here.
        workManager.getWorkDatabase().close();
    }

    public static <T> T offMain(Callable<T> call) throws Exception {
        // Runs the call on a new single-thread executor and blocks for its result; an exception
        // from the call comes back wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** Inserts a goal off the main thread, as Room wants; returns its id. */
    public static long insert(Goal goal) throws Exception {
        Repository repository = new Repository(RuntimeEnvironment.getApplication());
        return offMain(() -> repository.insertGoal(goal));
    }

    /** Inserts a goal; deletedAt non-null makes it a history entry. */
    public static long insert(String title, boolean completed, Long deletedAt) throws Exception {
        // All fields but the title, the completion flag and deletedAt are fixed; the notes are the
        // title plus " notes", and the second boolean is true exactly when deletedAt is non-null.
        return insert(new Goal(title, title + " notes", 1, 1000L, 4000000000000L, 0L, 0L, 0L, completed,
                deletedAt != null, 2, 3, 0, deletedAt, 10L, false));
    }

    /** Runs the main looper until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 500 times, sleeping 10 ms and draining the main looper each round, about
        // five seconds in all; the assert after the loop fails the test if the condition never
        // held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
