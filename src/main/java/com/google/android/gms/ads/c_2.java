/*
 * Keeps a lifecycle-callbacks object and an om controller, both guarded by the monitor of field a.
 * The two setters can be called in either order. Whichever arrives second triggers the hand-off:
 * the callbacks are wrapped in a kn and passed to the controller's f3. A RemoteException is logged
 * through t0_2.g instead of being thrown.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.concurrent.GuardedBy;

import q3.kn;
import q3.om;

import u2.t0_2;

public final class c_2 {
    @GuardedBy("lock")
    public a_2 c;
    public final Object a = new Object();
    @GuardedBy("lock")
    public om b;

    /**
     * All three hooks are empty, so a subclass overrides only the events it needs.
     */
    public abstract static class a_2 {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }

    public void a(@RecentlyNonNull a_2 videoLifecycleCallbacks) {
        synchronized (this.a) {
            this.c = videoLifecycleCallbacks;
            om controller = this.b;
            if (controller != null) {
                try {
                    controller.f3(new kn(videoLifecycleCallbacks));
                } catch (RemoteException e) {
                    t0_2.g("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    public final void b(om controller) {
        synchronized (this.a) {
            this.b = controller;
            if (this.c != null) {
                // This replays callbacks stored before the controller existed. Java monitors are
                // reentrant, so a() can take the same lock again here.
                a(this.c);
            }
        }
    }
}
