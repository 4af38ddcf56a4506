package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's settings-manager singleton (scrambled name
 * com.google.android.gms.internal.ads.d0_2): the members AppStart's ads start-up calls. No ads
 * service is reached and no ad is ever loaded.
 */
public final class d0_2 {
    private static d0_2 instance;

    /** Lock for the start-up. */
    public final Object b = new Object();

    /** Start-up begun; start-up done. */
    public boolean d, e;

    /** The settings manager, made by c(Context). */
    public Manager c;

    /** Start-up options (never null). */
    public final Object f = new Object();

    /** Set when the SDK's initialisation step is unavailable. */
    public Object g;

    public static synchronized d0_2 a() {
        if (instance == null) {
            instance = new d0_2();
        }
        return instance;
    }

    public void c(Context context) {
        if (c == null) {
            c = new Manager();
        }
    }

    /** The SDK's version string. */
    public String b() {
        return "0";
    }

    /** The settings manager: each call does nothing. */
    public static final class Manager {
        public void t2(Object listener) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void r0(String appId, Object context) throws RemoteException {
        }
    }
}
