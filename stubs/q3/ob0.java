package q3;

import android.content.Context;

/** Stand-in for an ads SDK start-up helper singleton (scrambled name q3.ob0); g does nothing. */
public final class ob0 {
    public static ob0 r;

    public void g(Context context, String appId) {
    }
}
