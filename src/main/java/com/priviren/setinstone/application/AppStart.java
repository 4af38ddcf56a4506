/*
 * Application start-up that runs four steps in order in onCreate: an analytics set-up gated by
 * b_2.a() and guarded by the a_2.y flag, creation of the shared EventLogger when none exists,
 * assignment of a new AppPreferences to its static instance, and a one-time ads set-up under a
 * lock on d0_2.a().b. The analytics and ads steps each check a flag, so a repeated run skips their
 * work. An empty analytics key string resource stops start-up with an exception.
 */
package com.priviren.setinstone.application;

import com.priviren.setinstone.R;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.d0_2;

import events.EventLogger;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreferences;

import q3.ju0;
import q3.nk;
import q3.ob0;
import q3.pv;
import q3.vn;
import q3.zn;

import u1.b_2;
import u1.e_2;

import v1.a5_2;
import v1.a_2;
import v1.b5_2;
import v1.c5_2;
import v1.c7_2;
import v1.d5_2;
import v1.e5_2;
import v1.f5_2;
import v1.g5_2;
import v1.h0_2;
import v1.h5_2;
import v1.i5_2;
import v1.j5_2;
import v1.k5_2;
import v1.l1_2;
import v1.t0_2;
import v1.u2_2;
import v1.v4_2;
import v1.w4_2;
import v1.x4_2;
import v1.y4_2;
import v1.z4_2;

public final class AppStart extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		ArrayList<e_2> modules = new ArrayList<>();
		String apiKey = getString(R.string.analytics_api_key);

		// Initiate Analytics
		if (b_2.a()) {
			// The key resource is checked only when b_2.a() is true; an empty value throws and
			// aborts onCreate before preferences or ads are set up.
			if (TextUtils.isEmpty(apiKey)) {
				throw new IllegalArgumentException("API key not specified");
			}
			h0_2.a = getApplicationContext();
			t0_2.a().b = apiKey;
			a_2 flurry = a_2.m();
			// When a_2.y is already set the whole set-up is skipped and only a message is logged;
			// otherwise a_2.y is set at the very end of this branch.
			if (a_2.y.get()) {
				l1_2.a(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
			} else {
				l1_2.a(2, "FlurryAgentImpl", "Initializing Flurry SDK");

				if (a_2.y.get()) {
					l1_2.a(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
				} else {
					flurry.x = modules;
				}

				u2_2.a();
				flurry.f(new a_2.d(flurry, this, modules));

				f5_2 config;
				// The f5_2 instance is created lazily under a class lock, so concurrent callers
				// share one object.
				synchronized (f5_2.class) {
					if (f5_2.p == null) {
						f5_2.p = new f5_2(0);
					}
					config = f5_2.p;
				}
				c7_2 configProvider = c7_2.a();
				if (configProvider != null) {
					configProvider.a.k((c5_2) config.g);
					configProvider.b.k((d5_2) config.h);
					configProvider.c.k((a5_2) config.e);
					configProvider.d.k((b5_2) config.f);
					configProvider.e.k((k5_2) config.k);
					configProvider.f.k((y4_2) config.c);
					configProvider.g.k((z4_2) config.d);
					configProvider.h.k((i5_2) config.j);
					configProvider.i.k((v4_2) config.a);
					configProvider.j.k((e5_2) config.i);
					configProvider.k.k((h5_2) config.b);
					configProvider.l.k((x4_2) config.l);
					configProvider.n.k((j5_2) config.m);
					configProvider.o.k((g5_2) config.n);
					configProvider.p.k((w4_2) config.o);
				}

				t0_2 opts = t0_2.a();
				// When opts.a is empty it takes opts.b, which holds the key string assigned above.
				if (TextUtils.isEmpty(opts.a)) {
					opts.a = opts.b;
				}

				c7_2.a().i.a();
				c7_2.a().f.z = true;
				l1_2.a = false;
				l1_2.b = Log.WARN;

				flurry.f(new a_2.b(flurry, 10000L, null));
				flurry.f(new a_2.g(flurry, true, false));
				flurry.f(new a_2.e(flurry, 0, this));
				flurry.f(new a_2.f(flurry, false));

				a_2.y.set(true);
			}
		}

		// Log the app open event
		if (EventLogger.instance == null) {
			EventLogger.instance = new EventLogger(null);
		}

		EventLogger interim = EventLogger.instance;
		if (interim != null) {
			new Bundle();
			Intrinsics.checkNotNullParameter("app_open", "eventName");
		}

		// Initiate AppPreferences
		Intrinsics.checkNotNullParameter(this, "applicationContext");
		AppPreferences.instance = new AppPreferences(this);

		// Enable Ad Mob
		d0_2 mobileAdsInst = d0_2.a();
		Context context = this;

		synchronized (mobileAdsInst.b) {
			// Flag d is set before the set-up work runs, so a later call returns here even if that
			// work threw a RemoteException.
			if (mobileAdsInst.d) {
				return;
			}

			// When flag e is already set the block does nothing and does not set d.
			if (!mobileAdsInst.e) {
				mobileAdsInst.d = true;

				try {
					if (ob0.r == null) {
						ob0.r = new ob0();
					}

					ob0 wrapper = ob0.r;
					wrapper.g(context, null);
					mobileAdsInst.c(context);
					mobileAdsInst.c.t2(new pv());
					mobileAdsInst.c.b();
					mobileAdsInst.c.r0(null, new o3.b_2<>(null));

					Objects.requireNonNull(mobileAdsInst.f);
					Objects.requireNonNull(mobileAdsInst.f);

					zn.a(context);
					vn<Boolean> initFlag = zn.i3;
					if (!nk.d.c.a(initFlag).booleanValue() && !mobileAdsInst.b().endsWith("0")) {
						u2.t0_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						mobileAdsInst.g = new ju0(mobileAdsInst);
					}
				} catch (RemoteException e) {
					u2.t0_2.j("MobileAdsSettingManager initialization failed", e);
				}
			}
		}
	}
}
