/*
 * Provides the app's single Room database and exposes its two DAOs. getInstance uses
 * double-checked locking on a volatile static field. The first caller builds the database under
 * the companion's monitor, and every later call returns the cached instance without locking. The
 * builder registers InitialDataCallback, so a newly created database file has its initial goal
 * targets filled in by a background worker. Room produces the concrete subclass,
 * SetInStoneDatabase_Impl, from build().
 */
package com.priviren.com.data.db;

import android.content.Context;

import app.goals.GoalDao;
import app.goals.GoalTargetDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class SetInStoneDatabase extends RoomDatabase {
    public static final Companion companion = new Companion(null);
    /**
     * volatile ensures that a thread reading outside the lock sees either null or a fully built
     * database.
     */
    public static volatile SetInStoneDatabase instance;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final SetInStoneDatabase getInstance(Context context) {
            SetInStoneDatabase setInStoneDatabase;
            // This is the fast path: once the database exists, no lock is taken.
            SetInStoneDatabase existing = SetInStoneDatabase.instance;
            if (existing != null) {
                return existing;
            }
            synchronized (this) {
                // A second check inside the lock stops two threads that both saw null from
                // building two databases.
                setInStoneDatabase = SetInStoneDatabase.instance;
                if (setInStoneDatabase == null) {
                    // The application context is used for both the database and the callback, so
                    // the singleton never keeps an Activity alive.
                    Context applicationContext = context.getApplicationContext();
                    // The database is stored on disk under the name SET_IN_STONE_DATABASE.
                    RoomDatabase.Builder<SetInStoneDatabase> builder = Room.databaseBuilder(applicationContext, SetInStoneDatabase.class, "SET_IN_STONE_DATABASE");
                    InitialDataCallback callback = new InitialDataCallback(applicationContext);
                    builder.addCallback(callback);
                    setInStoneDatabase = (SetInStoneDatabase) builder.build();
                    SetInStoneDatabase.instance = setInStoneDatabase;
                }
            }
            return setInStoneDatabase;
        }
    }

    public abstract GoalTargetDao goalTargetDao();

    public abstract GoalDao goalDao();

    public static SetInStoneDatabase getInstance(Context context) {
        return companion.getInstance(context);
    }
}
