/*
 * Acts as a Room callback that reacts only to the database's first creation. On that event it
 * enqueues a one-time InitialGoalTargetDatabaseWorker through WorkManager. The stored context is
 * used only to look up the WorkManager instance.
 */
package com.priviren.com.data.db;

import android.content.Context;

import com.priviren.com.data.workers.InitialGoalTargetDatabaseWorker;

import androidx.work.OneTimeWorkRequest;

import androidx.work.WorkManager;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class InitialDataCallback extends RoomDatabase.Callback {
    public final Context context;

    public InitialDataCallback(Context context) {
        // SetInStoneDatabase passes the application context here, so the callback holds no
        // shorter-lived context.
        this.context = context;
    }

    // Schedules the worker that fills the freshly created database with its initial goal targets
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(InitialGoalTargetDatabaseWorker.class).build();
        // Enqueueing returns immediately and the worker runs later, so queries right after
        // creation may find the table still empty.
        WorkManager.getInstance(this.context).enqueue(request);
    }
}
