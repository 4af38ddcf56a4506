package com.priviren.com.data.db;

import android.content.Context;

import app.goals.GoalTargetDao;

import g0.e_2;

import java.util.ArrayList;

import app.ui.viewpager.u_2;
import app.ui.viewpager.w_2;

public abstract class SetInStoneDatabase extends w_2 {
    public static final Companion companion = new Companion(null);
    /**
     * Volatile so a thread reading outside the lock sees a fully built instance.
     */
    public static volatile SetInStoneDatabase instance;

    public static final class Companion {
        public Companion(e_2 marker) {
        }

        public final SetInStoneDatabase getInstance(Context context) {
            SetInStoneDatabase setInStoneDatabase;
            // Fast path without locking once the instance exists.
            SetInStoneDatabase existing = SetInStoneDatabase.instance;
            if (existing != null) {
                return existing;
            }
            synchronized (this) {
                // Read again under the lock, since another thread may have built it meanwhile.
                setInStoneDatabase = SetInStoneDatabase.instance;
                if (setInStoneDatabase == null) {
                    // Built from the application context so the singleton does not keep the
                    // caller's context alive.
                    Context applicationContext = context.getApplicationContext();
                    // This string names the database; changing it opens a different, empty
                    // database.
                    w_2.a_2 builder = u_2.a(applicationContext, SetInStoneDatabase.class, "SET_IN_STONE_DATABASE");
                    InitialDataCallback callback = new InitialDataCallback(context);
                    if (builder.d == null) {
                        builder.d = new ArrayList<>();
                    }
                    builder.d.add(callback);
                    setInStoneDatabase = (SetInStoneDatabase) builder.b();
                    SetInStoneDatabase.instance = setInStoneDatabase;
                }
            }
            return setInStoneDatabase;
        }
    }

    public abstract GoalTargetDao goalTargetDao();
}
