/*
 * Room-style implementation of the goal DAO. Writes go through two statement adapters that share
 * bindColumns, each in its own transaction. Reads go through query and read, which map columns to
 * Goal fields. Observed lists come from observe, which reruns a query on Room's query executor
 * whenever the InvalidationTracker reports a change to goal_targets.
 */
package app.goals;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.Goal;

public final class GoalTargetDao_Impl implements GoalTargetDao {
    private static final String TABLE = "goal_targets";

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Goal> __insertionAdapterOfGoal;

    private final EntityDeletionOrUpdateAdapter<Goal> __updateAdapterOfGoal;

    public GoalTargetDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGoal = new EntityInsertionAdapter<Goal>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes parameter positions 1 to 17 in bindColumns. nullif turns
                // a bound id of 0 into NULL, so a goal whose id is still 0 is not stored under id
                // 0.
                return "INSERT OR ABORT INTO `goal_targets` (`title`,`note`,`type`,`startDate`,`endDate`,`startValue`,`endValue`,`reminder`,`goalAchieved`,`deleted`,`categoryId`,`colorId`,`priority`,`dateCompleted`,`dateCreated`,`isAppCreatorContent`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Goal value) {
                bindColumns(stmt, value);
            }
        };
        this.__updateAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
            @Override
            public String createQuery() {
                // Uses the same first 17 positions as the insert, so bindColumns serves both.
                // Position 18 is the WHERE id, bound from the same id, so the row keeps its id.
                return "UPDATE OR ABORT `goal_targets` SET `title` = ?,`note` = ?,`type` = ?,`startDate` = ?,`endDate` = ?,`startValue` = ?,`endValue` = ?,`reminder` = ?,`goalAchieved` = ?,`deleted` = ?,`categoryId` = ?,`colorId` = ?,`priority` = ?,`dateCompleted` = ?,`dateCreated` = ?,`isAppCreatorContent` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Goal value) {
                bindColumns(stmt, value);
                stmt.bindLong(18, value.id);
            }
        };
    }

    /**
     * Binds one goal to positions 1 to 17 in the column order of both statements. A null title,
     * note or completion time becomes NULL, and booleans become 1 or 0. Field and column names
     * differ (description goes to note, locked to isAppCreatorContent), so change both SQL strings
     * together.
     */
    static void bindColumns(SupportSQLiteStatement stmt, Goal value) {
        if (value.title == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.title);
        }
        if (value.description == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.description);
        }
        stmt.bindLong(3, value.type);
        stmt.bindLong(4, value.startDate);
        stmt.bindLong(5, value.endDate);
        stmt.bindLong(6, value.startValue);
        stmt.bindLong(7, value.endValue);
        stmt.bindLong(8, value.reminderDate);
        stmt.bindLong(9, value.completed ? 1 : 0);
        stmt.bindLong(10, value.deleted ? 1 : 0);
        stmt.bindLong(11, value.category);
        stmt.bindLong(12, value.color);
        stmt.bindLong(13, value.priority);
        if (value.completedAt == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, value.completedAt);
        }
        stmt.bindLong(15, value.created);
        stmt.bindLong(16, value.locked ? 1 : 0);
        stmt.bindLong(17, value.id);
    }

    /**
     * Decodes the cursor's current row into a new Goal; the caller positions the cursor and closes
     * it. Columns are looked up by name, so a query that lacks one throws instead of reading a
     * wrong column. completedAt is boxed so it can hold NULL.
     */
    static Goal read(Cursor cursor) {
        Goal goal = new Goal();
        goal.title = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title"));
        int note = CursorUtil.getColumnIndexOrThrow(cursor, "note");
        goal.description = cursor.isNull(note) ? null : cursor.getString(note);
        goal.type = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type"));
        goal.startDate = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "startDate"));
        goal.endDate = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "endDate"));
        goal.startValue = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "startValue"));
        goal.endValue = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "endValue"));
        goal.reminderDate = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "reminder"));
        goal.completed = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "goalAchieved")) != 0;
        goal.deleted = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deleted")) != 0;
        goal.category = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "categoryId"));
        goal.color = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "colorId"));
        goal.priority = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "priority"));
        int dateCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "dateCompleted");
        goal.completedAt = cursor.isNull(dateCompleted) ? null : cursor.getLong(dateCompleted);
        goal.created = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated"));
        goal.locked = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isAppCreatorContent")) != 0;
        goal.id = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
        return goal;
    }

    /**
     * Runs a blocking query and reads every row in order. The cursor is closed even if reading
     * fails. An empty result gives an empty list, never null.
     */
    private List<Goal> query(String sql, Object... args) {
        Cursor cursor = __db.query(sql, args);
        try {
            List<Goal> goals = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                goals.add(read(cursor));
            }
            return goals;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs the query on Room's query executor at subscription and again each time the
     * InvalidationTracker reports a change of the table, as room-rxjava3 would.
     */
    private <T> Flowable<T> observe(Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(__db.getQueryExecutor());
        Maybe<T> maybe = Maybe.fromCallable(callable);
        // A stream of change notices. Subscribing registers a tracker observer for the table, and
        // cancelling removes it. LATEST keeps only the newest unread notice when notices arrive
        // faster than they are requested.
        Flowable<Set<String>> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(TABLE) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(tables);
                    }
                }
            };
            // Skips registration when the subscriber cancelled during setup, so no observer is
            // left behind with nothing to remove it.
            if (!emitter.isCancelled()) {
                __db.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposable.fromAction(() -> __db.getInvalidationTracker().removeObserver(observer)));
            }
            // This first notice makes the query run once at subscription, before any change.
            if (!emitter.isCancelled()) {
                emitter.onNext(Collections.singleton(TABLE));
            }
        }, BackpressureStrategy.LATEST);
        // subscribeOn and unsubscribeOn put observer registration and removal on the query
        // executor, and observeOn runs each query there. flatMapMaybe subscribes to the Maybe once
        // per notice, so fromCallable reruns the query every time.
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(tables -> maybe);
    }

    @Override
    public LiveData<Goal> findById(long id) {
        // false means the query runs outside a transaction. The tracker reruns the callable when
        // goal_targets changes while the LiveData is observed, and a missing id yields null.
        return __db.getInvalidationTracker().createLiveData(new String[]{TABLE}, false, () -> {
            Cursor cursor = __db.query("SELECT * FROM goal_targets WHERE id = ?", new Object[]{id});
            try {
                return cursor.moveToFirst() ? read(cursor) : null;
            } finally {
                cursor.close();
            }
        });
    }

    @Override
    public Flowable<List<Goal>> goals(boolean hideCreatorContent) {
        // The boolean is bound as 1 or 0. With false, 0 = 0 holds and every undeleted goal passes.
        // With true, only rows whose isAppCreatorContent is 0 pass.
        return observe(() -> query("SELECT * FROM goal_targets WHERE deleted = 0 AND (? = 0 OR isAppCreatorContent = 0) ORDER BY endDate", hideCreatorContent));
    }

    @Override
    public Flowable<List<Goal>> history() {
        return observe(() -> query("SELECT * FROM goal_targets WHERE deleted = 1 ORDER BY dateCompleted"));
    }

    @Override
    public List<Goal> creatorContent() {
        // Blocking and unobserved. The id order decides the position Repository passes along with
        // each goal.
        return query("SELECT * FROM goal_targets WHERE isAppCreatorContent = 1 ORDER BY id");
    }

    @Override
    public void insertAll(List<Goal> goals) {
        // Checks that no suspending transaction is active. After that, the transaction commits
        // only if setTransactionSuccessful ran, so an exception from the adapter rolls every row
        // back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGoal.insert(goals);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(Goal goal) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // On a conflict, the ABORT clause makes the insert throw, and the finally block then
            // rolls back.
            long id = __insertionAdapterOfGoal.insertAndReturnId(goal);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(Goal goal) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int rows = __updateAdapterOfGoal.handle(goal);
            __db.setTransactionSuccessful();
            return rows;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(List<Goal> goals) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int rows = __updateAdapterOfGoal.handleMultiple(goals);
            __db.setTransactionSuccessful();
            return rows;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteByIds(List<Long> ids) {
        __db.assertNotSuspendingTransaction();
        // Builds one IN list with a placeholder per id: three ids give IN (?,?,?), bound at
        // positions 1 to 3. The statement is compiled and bound before the transaction opens.
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM goal_targets WHERE id IN (");
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        SupportSQLiteStatement stmt = __db.compileStatement(sql.toString());
        for (int i = 0; i < ids.size(); i++) {
            stmt.bindLong(i + 1, ids.get(i));
        }
        __db.beginTransaction();
        try {
            int rows = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return rows;
        } finally {
            __db.endTransaction();
        }
    }
}
