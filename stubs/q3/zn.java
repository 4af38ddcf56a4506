package q3;

import android.content.Context;

/** Stand-in for the ads SDK's flag table (scrambled name q3.zn): the one flag AppStart reads. */
public final class zn {
    /** Whether the SDK's initialisation step is available. */
    public static final vn<Boolean> i3 = new vn<>(Boolean.TRUE);

    /** Would load the flags for this context; nothing to load here. */
    public static void a(Context context) {
    }
}
