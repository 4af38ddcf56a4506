package com.priviren.com.data.db;

import android.content.Context;

import app.goals.GoalTargetDao;
import app.goals.GoalTargetDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.ui.viewpager.g_2;
import app.ui.viewpager.o_2;
import app.ui.viewpager.w_2;
import app.ui.viewpager.y_2;

import x0.e_2;

public final class SetInStoneDatabase_Impl extends SetInStoneDatabase {
    /**
     * Volatile for the double-checked lazy creation in goalTargetDao.
     */
    public volatile GoalTargetDao goalTargetDao;

    @Override
    public y0.d_2 d(g_2 configuration) {
        // Schema version 1 is passed here.
        y_2 openHelper = new y_2(configuration, new y_2.a_2(1) {
            @Override
            public void a(y0.c_2 db) {
                // This schema must match the column map built in g, or validation fails.
                db.j("CREATE TABLE IF NOT EXISTS `goal_targets` (`title` TEXT NOT NULL, `note` TEXT, `type` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `startValue` INTEGER NOT NULL, `endValue` INTEGER NOT NULL, `reminder` INTEGER NOT NULL, `goalAchieved` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `colorId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `dateCompleted` INTEGER, `dateCreated` INTEGER NOT NULL, `isAppCreatorContent` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here is the same string passed as the first hash to the helper
                // below; both must change together.
                db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '223bcf002773d4ae1d876522ac5e0e67')");
            }

            @Override
            public void b(y0.c_2 db) {
                // Drops the only table; all existing goal targets are lost.
                db.j("DROP TABLE IF EXISTS `goal_targets`");
                if (SetInStoneDatabase_Impl.this.g != null) {
                    int size = SetInStoneDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback is only null-checked on this path.
                        Objects.requireNonNull(SetInStoneDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void c(y0.c_2 db) {
                if (SetInStoneDatabase_Impl.this.g != null) {
                    int size = SetInStoneDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        // Registered callbacks, including InitialDataCallback, receive the newly
                        // created database.
                        SetInStoneDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public void d(y0.c_2 db) {
                // The database is stored and k is run before any callback sees it.
                SetInStoneDatabase_Impl.this.a = db;
                SetInStoneDatabase_Impl.this.k(db);
                if (SetInStoneDatabase_Impl.this.g != null) {
                    int size = SetInStoneDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        SetInStoneDatabase_Impl.this.g.get(i).b(db);
                    }
                }
            }

            @Override
            public void e(y0.c_2 db) {
            }

            @Override
            public void f(y0.c_2 db) {
                x0.c_2.a(db);
            }

            @Override
            public y_2.b_2 g(y0.c_2 db) {
                // Sized for the 17 columns of goal_targets.
                HashMap<String, e_2.a_2> hashMap = new HashMap<>(17);
                // The boolean matches NOT NULL in the CREATE statement: true here, false for note
                // and dateCompleted.
                hashMap.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
                hashMap.put("note", new e_2.a_2("note", "TEXT", false, 0, null, 1));
                hashMap.put("type", new e_2.a_2("type", "INTEGER", true, 0, null, 1));
                hashMap.put("startDate", new e_2.a_2("startDate", "INTEGER", true, 0, null, 1));
                hashMap.put("endDate", new e_2.a_2("endDate", "INTEGER", true, 0, null, 1));
                hashMap.put("startValue", new e_2.a_2("startValue", "INTEGER", true, 0, null, 1));
                hashMap.put("endValue", new e_2.a_2("endValue", "INTEGER", true, 0, null, 1));
                hashMap.put("reminder", new e_2.a_2("reminder", "INTEGER", true, 0, null, 1));
                hashMap.put("goalAchieved", new e_2.a_2("goalAchieved", "INTEGER", true, 0, null, 1));
                hashMap.put("deleted", new e_2.a_2("deleted", "INTEGER", true, 0, null, 1));
                hashMap.put("categoryId", new e_2.a_2("categoryId", "INTEGER", true, 0, null, 1));
                hashMap.put("colorId", new e_2.a_2("colorId", "INTEGER", true, 0, null, 1));
                hashMap.put("priority", new e_2.a_2("priority", "INTEGER", true, 0, null, 1));
                hashMap.put("dateCompleted", new e_2.a_2("dateCompleted", "INTEGER", false, 0, null, 1));
                hashMap.put("dateCreated", new e_2.a_2("dateCreated", "INTEGER", true, 0, null, 1));
                hashMap.put("isAppCreatorContent", new e_2.a_2("isAppCreatorContent", "INTEGER", true, 0, null, 1));
                // The only column with 1 in the fourth argument, matching its PRIMARY KEY.
                hashMap.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                e_2 expected = new e_2("goal_targets", hashMap, new HashSet<e_2.b_2>(0), new HashSet<e_2.d_2>(0));
                e_2 found = e_2.a(db, "goal_targets");
                // Any mismatch reports failure with both the expected and the found table
                // description.
                if (!expected.equals(found)) {
                    return new y_2.b_2(false, "goal_targets(com.priviren.com.data.models.GoalTargetEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new y_2.b_2(true, null);
            }
        }, "223bcf002773d4ae1d876522ac5e0e67", "f9aae8ee6544a82b611eaf8cc5a732f7");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context is rejected before the helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        y0.d_2.b_2 helperConfiguration = new y0.d_2.b_2(context, name, openHelper, false);
        return configuration.a.a(helperConfiguration);
    }

    @Override // u0.w_2
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        // The DAO is registered with no dependencies.
        hashMap.put(GoalTargetDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public o_2 c() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Only goal_targets is tracked, with no views or shadow tables.
        return new o_2(this, hashMap, hashMap2, "goal_targets");
    }

    @Override
    public List<v0.b_2> e(Map<Class<? extends v0.a_2>, v0.a_2> map) {
        // No automatic migrations are supplied.
        return Arrays.asList(new v0.b_2[0]);
    }

    @Override
    public Set<Class<? extends v0.a_2>> f() {
        return new HashSet<>();
    }

    @Override
    public GoalTargetDao goalTargetDao() {
        GoalTargetDao dao;
        // Lazily creates one DAO per database and returns it on later calls.
        if (this.goalTargetDao != null) {
            return this.goalTargetDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads never build two DAOs.
            if (this.goalTargetDao == null) {
                this.goalTargetDao = new GoalTargetDao_Impl(this);
            }
            dao = this.goalTargetDao;
        }
        return dao;
    }
}
