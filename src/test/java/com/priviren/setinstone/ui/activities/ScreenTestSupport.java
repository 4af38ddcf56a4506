package com.priviren.setinstone.ui.activities;

import static org.junit.Assert.assertTrue;

import androidx.work.Configuration;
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

/** What the screen tests share: WorkManager running every task at once (the database seeds as it opens), waits. */
final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    static WorkManagerImpl setUpWorkManager() {
        Executor direct = Runnable::run;
        SerialExecutor serial = new SerialExecutor(direct);
        TaskExecutor tasks = new TaskExecutor() {
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public Executor getMainThreadExecutor() { return direct; }
            @Override public void executeOnBackgroundThread(Runnable runnable) { runnable.run(); }
            @Override public SerialExecutor getBackgroundExecutor() { return serial; }
        };
        WorkManagerImpl workManager = new WorkManagerImpl(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(direct).build(), tasks, true);
        WorkManagerImpl.setDelegate(workManager);
        return workManager;
    }

    static void tearDown(WorkManagerImpl workManager) {
        SetInStoneDatabase.instance = null;
        WorkManagerImpl.setDelegate(null);
        workManager.getWorkDatabase().close();
    }

    static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** Inserts a goal (off the main thread, as Room wants); deletedAt non-null makes it a history entry. */
    static long insert(String title, boolean completed, Long deletedAt) throws Exception {
        Repository repository = new Repository(RuntimeEnvironment.getApplication());
        Goal goal = new Goal(title, title + " notes", 1, 1000L, 4000000000000L, 0L, 0L, 0L, completed,
                deletedAt != null, 2, 3, 0, deletedAt, 10L, false);
        return offMain(() -> repository.insertGoal(goal));
    }

    /** Runs the main looper until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
