package v1;

import android.content.Context;

/** Stand-in for the analytics SDK's context holder (scrambled name v1.h0_2). */
public final class h0_2 {
    public static Context a;
}
