/*
 * Process-wide singleton over a private preferences file, keyed by heartbeat id.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time each heartbeat was last sent, in the app's preferences. A heartbeat is due when
 * it was never sent or was last sent a day or more before.
 */
public class HeartBeatStorage {
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static HeartBeatStorage instance;

    private final SharedPreferences preferences;

    private HeartBeatStorage(Context context) {
        preferences = context.getSharedPreferences("heartbeat_storage", Context.MODE_PRIVATE);
    }

    public static synchronized HeartBeatStorage getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to an activity.
            instance = new HeartBeatStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** Whether the heartbeat is due at the given time; if so, that time is stored as its last. */
    public synchronized boolean check(String heartBeatId, long millis) {
        // Example: with the last send at 1,000 ms, a check at 86,400,999 has a gap under a day, so
        // it returns false. A check at 86,401,000 returns true and stores the new time. A clock
        // set back gives a negative gap, which also returns false.
        if (preferences.contains(heartBeatId) && millis - preferences.getLong(heartBeatId, -1L) < ONE_DAY_MILLIS) {
            return false;
        }
        preferences.edit().putLong(heartBeatId, millis).apply();
        return true;
    }
}
