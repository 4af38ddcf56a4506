/*
 * Formats and reads times in the default time zone and turns millisecond durations into short
 * labels. One shared instance comes from FACTORY, created on first request. The zone is looked up
 * on every call, so a change to the default zone affects the next result.
 */
package app.time;

import kotlin.Pair;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeFormatter {
    /**
     * Used by formatTime; its locale is the default at construction time and does not follow later
     * changes.
     */
    public final DateTimeFormatter formatter;

    public static volatile TimeFormatter instance;

    public static final Factory FACTORY = new Factory();

    public TimeFormatter() {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.getDefault());
        this.formatter = formatter;
        DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault());
        DateTimeFormatter.ofPattern("HH:mm - dd.MM.yyyy", Locale.getDefault());
        DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());
    }

    public final String formatTime(long timeInMillis) {
        String format = Instant.ofEpochMilli(timeInMillis).atZone(zoneId()).format(this.formatter);
        return format;
    }
    
    public final long currentTimeMillis() {
        // Epoch milliseconds do not depend on the zone, so this is the same instant that
        // System.currentTimeMillis() reports.
        return Clock.system(zoneId()).instant().toEpochMilli();
    }
    
    public final ZonedDateTime currentDateTime() {
        return ZonedDateTime.ofInstant(Instant.now(), zoneId());
    }
    
    public final ZoneId zoneId() {
        ZoneId of = ZoneId.of(TimeZone.getDefault().getID());
        return of;
    }

    /**
     * Returns the label and a code for its coarsest unit: 1 for seconds only, 2 for minutes, 3 for
     * hours, 4 for days with hours, where minutes and seconds are dropped.
     */
    public final Pair<String, Integer> formatDuration(long timeInMillis) {
        long days = TimeUnit.MILLISECONDS.toDays(timeInMillis);
        long hours = TimeUnit.MILLISECONDS.toHours(timeInMillis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis);
        // Each remainder subtracts the next larger whole unit: 65,000 ms gives minutes 1 and
        // seconds 65, so second is 5 and the label is 01m:05s.
        long hours_ = hours - TimeUnit.DAYS.toHours(days);
        long minute = minutes - TimeUnit.HOURS.toMinutes(hours);
        long second = seconds - TimeUnit.MINUTES.toSeconds(minutes);
        if (days == 0L && hours_ == 0L && minute == 0L) {
            String time = String.format("%02ds", Arrays.copyOf(new Object[]{Long.valueOf(second)}, 1));
            return new Pair<>(time, 1);
        }
        if (days == 0L && hours_ == 0L) {
            String time = String.format("%02dm:%02ds", Arrays.copyOf(new Object[]{Long.valueOf(minute), Long.valueOf(second)}, 2));
            return new Pair<>(time, 2);
        }
        if (days == 0L) {
            String time = String.format("%02dh:%02dm:%02ds", Arrays.copyOf(new Object[]{Long.valueOf(hours_), Long.valueOf(minute), Long.valueOf(second)}, 3));
            return new Pair<>(time, 3);
        }
        // Example: 90,061,000 ms is 1 day and 25 total hours, so hours_ is 1 and the label is
        // 01d:01h.
        String time = String.format("%02dd:%02dh", Arrays.copyOf(new Object[]{Long.valueOf(days), Long.valueOf(hours_)}, 2));
        return new Pair<>(time, 4);
    }

    public static final class Factory {
        public Factory() {
        }

        public final TimeFormatter getInstance() {
            TimeFormatter timeFormatter;
            TimeFormatter timeFormatter2 = TimeFormatter.instance;
            // The fast path skips the lock once the instance exists; the re-read inside the lock
            // stops two threads that both saw null from creating two instances.
            if (timeFormatter2 == null) {
                synchronized (this) {
                    timeFormatter = TimeFormatter.instance;
                    if (timeFormatter == null) {
                        TimeFormatter timeFormatter3 = new TimeFormatter();
                        TimeFormatter.instance = timeFormatter3;
                        timeFormatter = timeFormatter3;
                    }
                }
                return timeFormatter;
            }
            return timeFormatter2;
        }
    }
}
