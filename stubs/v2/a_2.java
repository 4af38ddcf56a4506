package v2;

import android.app.Activity;

/** Stand-in for the ads SDK's interstitial ad (scrambled name v2.a_2); none is ever delivered. */
public abstract class a_2 {
    public abstract void d(Activity activity);

    public abstract void b(n2.h_2 callback);
}
