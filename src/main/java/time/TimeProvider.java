/*
 * A static shortcut that returns whatever instance TimeFormatter.FACTORY holds.
 */
package time;

import app.time.TimeFormatter;

/** The clock and time zone the data workers read: the app's one TimeFormatter. */
public final class TimeProvider {
    private TimeProvider() {
    }

    public static TimeFormatter getInstance() {
        return TimeFormatter.FACTORY.getInstance();
    }
}
