package com.priviren.com.data.db;

import android.content.Context;

import com.priviren.com.data.workers.InitialGoalTargetDatabaseWorker;

import g1.l_2;

import h1.j_2;

import app.ui.viewpager.w_2;

import w4.e_2;

import y0.c_2;

public final class InitialDataCallback extends w_2.b_2 {
    public final Context context;

    public InitialDataCallback(Context context) {
        // Kept to enqueue work later, when the database is created.
        this.context = context;
    }

    // Schedules the worker that fills the freshly created database with its initial goal targets
    @Override // u0.w_2.b_2
    public void a(c_2 db) {
        e_2.e(db, "db");
        // A new request is built on every call, so each call enqueues another run.
        l_2 request = new l_2.a_2(InitialGoalTargetDatabaseWorker.class).a();
        j_2.b(this.context).a(request);
    }
}
