/*
 * Checks TimeFormatter's two outputs: formatTime renders epoch milliseconds as "yyyy-MM-dd HH:mm"
 * in the JVM's default time zone, and formatDuration returns the text for the largest units
 * together with a level number.
 */
package app.time;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;
import kotlin.Pair;
import org.junit.Test;

public class TimeFormatterTest {
    private final TimeFormatter formatter = TimeFormatter.FACTORY.getInstance();

    @Test
    public void formatTimeUsesTheDefaultZone() {
        // The default zone is global to the JVM, so it is restored in finally to keep other tests
        // unaffected.
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            // 97,440,000 ms is 86,400,000 (one day) plus 10,800,000 (3 h) plus 240,000 (4 min),
            // giving 03:04 on 2 January in UTC and 05:04 at GMT+2.
            assertEquals("1970-01-02 03:04", formatter.formatTime(97_440_000L));
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
            assertEquals("1970-01-02 05:04", formatter.formatTime(97_440_000L));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void formatDurationKeepsTheLargestUnitsAndSaysWhichLevel() {
        assertEquals(new Pair<>("07s", 1), formatter.formatDuration(7_000L));
        assertEquals(new Pair<>("02m:05s", 2), formatter.formatDuration(125_000L));
        assertEquals(new Pair<>("01h:01m:01s", 3), formatter.formatDuration(3_661_000L));
        // 90,061,000 ms is 1 d 1 h 1 min 1 s, but at the day level only days and hours are kept.
        assertEquals(new Pair<>("01d:01h", 4), formatter.formatDuration(90_061_000L));
    }
}
