package u1;

import android.os.Build;

/**
 * Stand-in for the analytics SDK's agent class (scrambled name u1.b_2), of which AppStart calls
 * only the device check. The SDK is not rebuilt; nothing is reported anywhere.
 */
public final class b_2 {
    /** The agent's device check: the SDK supports API 16 and later. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
