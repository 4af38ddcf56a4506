/*
 * Implements the Room database with one table, goal_targets, at schema version 1. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and validates that table. The delegate
 * also forwards create, open and destructive-migration events to the registered callbacks,
 * including InitialDataCallback. The two DAOs are each created lazily, at most once per database,
 * behind double-checked locking. clearAllTables deletes all rows inside a transaction and then
 * checkpoints and vacuums the file.
 */
package com.priviren.com.data.db;

import android.content.Context;

import app.goals.GoalDao;
import app.goals.GoalDao_Impl;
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SetInStoneDatabase_Impl extends SetInStoneDatabase {
    /**
     * This is created on first use by goalTargetDao(). volatile lets the unlocked read there see a
     * fully constructed DAO.
     */
    public volatile GoalTargetDao goalTargetDao;

    public volatile GoalDao goalDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. On open, Room compares the identity hash passed below
        // with the one stored in room_master_table to detect a schema change.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // This schema must match the column map built in onValidateSchema, or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `goal_targets` (`title` TEXT NOT NULL, `note` TEXT, `type` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `startValue` INTEGER NOT NULL, `endValue` INTEGER NOT NULL, `reminder` INTEGER NOT NULL, `goalAchieved` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `colorId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `dateCompleted` INTEGER, `dateCreated` INTEGER NOT NULL, `isAppCreatorContent` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table holds a single row, id 42, whose identity_hash must equal the
                // hash given to RoomOpenHelper.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '223bcf002773d4ae1d876522ac5e0e67')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the entity table is removed; Room runs createAllTables again after a
                // destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `goal_targets`");
                if (SetInStoneDatabase_Impl.this.mCallbacks != null) {
                    int size = SetInStoneDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback hears of the destructive migration.
                        SetInStoneDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were added, hence the guard. Here
                // InitialDataCallback.onCreate runs and enqueues the seeding worker.
                if (SetInStoneDatabase_Impl.this.mCallbacks != null) {
                    int size = SetInStoneDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SetInStoneDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and its invalidation tracker set up before any callback sees it.
                SetInStoneDatabase_Impl.this.mDatabase = db;
                SetInStoneDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (SetInStoneDatabase_Impl.this.mCallbacks != null) {
                    int size = SetInStoneDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SetInStoneDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // This is Room's standard pre-migration step. It removes any FTS sync triggers
                // before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity of 17 matches one entry per column. Each Column gives name, type,
                // notNull flag, primary-key position, default value and origin. For example, note
                // is nullable, so its flag is false, and only id has a primary-key position, 1.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(17);
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
                hashMap.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, 1));
                hashMap.put("startValue", new TableInfo.Column("startValue", "INTEGER", true, 0, null, 1));
                hashMap.put("endValue", new TableInfo.Column("endValue", "INTEGER", true, 0, null, 1));
                hashMap.put("reminder", new TableInfo.Column("reminder", "INTEGER", true, 0, null, 1));
                hashMap.put("goalAchieved", new TableInfo.Column("goalAchieved", "INTEGER", true, 0, null, 1));
                hashMap.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                hashMap.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                hashMap.put("colorId", new TableInfo.Column("colorId", "INTEGER", true, 0, null, 1));
                hashMap.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                hashMap.put("dateCompleted", new TableInfo.Column("dateCompleted", "INTEGER", false, 0, null, 1));
                hashMap.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, 1));
                hashMap.put("isAppCreatorContent", new TableInfo.Column("isAppCreatorContent", "INTEGER", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // The expected table has no foreign keys or indices, so a database table that has
                // any fails the comparison.
                TableInfo expected = new TableInfo("goal_targets", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo found = TableInfo.read(db, "goal_targets");
                // A false result makes Room refuse the database and report this message listing
                // the expected and found schemas.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "goal_targets(com.priviren.com.data.models.GoalTargetEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "223bcf002773d4ae1d876522ac5e0e67", "f9aae8ee6544a82b611eaf8cc5a732f7");
        Context context = configuration.context;
        String name = configuration.name;
        // A missing context fails here, before the SQLite helper factory is called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper becomes the SQLite callback, and the configured factory builds the
        // actual helper around it.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        // Neither DAO needs a type converter, so each maps to an empty list.
        hashMap.put(GoalTargetDao.class, Collections.emptyList());
        hashMap.put(GoalDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no view mappings or shadow tables, so the tracker watches only goal_targets
        // for changes.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "goal_targets");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are defined.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public GoalTargetDao goalTargetDao() {
        GoalTargetDao dao;
        // This is the fast path for a DAO that already exists. The check inside the lock ensures
        // only one GoalTargetDao_Impl is created.
        if (this.goalTargetDao != null) {
            return this.goalTargetDao;
        }
        synchronized (this) {
            if (this.goalTargetDao == null) {
                this.goalTargetDao = new GoalTargetDao_Impl(this);
            }
            dao = this.goalTargetDao;
        }
        return dao;
    }

    @Override
    public GoalDao goalDao() {
        // This uses the same double-checked pattern as goalTargetDao(), returning from inside the
        // lock.
        if (this.goalDao != null) {
            return this.goalDao;
        }
        synchronized (this) {
            if (this.goalDao == null) {
                this.goalDao = new GoalDao_Impl(this);
            }
            return this.goalDao;
        }
    }

    @Override
    public void clearAllTables() {
        // This throws when called on the main thread, unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Only the rows are removed; the table and room_master_table stay in place.
            db.execSQL("DELETE FROM `goal_targets`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction commits if setTransactionSuccessful was reached; otherwise it rolls
            // back.
            super.endTransaction();
            // A full WAL checkpoint writes pending pages into the main file. VACUUM cannot run
            // inside a transaction, so it is skipped while an outer one is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
