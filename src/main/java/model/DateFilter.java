/*
 * date is compared strictly with Goal.created, so a goal created exactly at date is excluded
 * either way.
 */
package model;

import java.io.Serializable;

/** Goals created after (isAfter) or before this time in milliseconds. */
public final class DateFilter implements Serializable {
    public final long date;
    public final boolean isAfter;

    public DateFilter(long date, boolean isAfter) {
        this.date = date;
        this.isAfter = isAfter;
    }
}
