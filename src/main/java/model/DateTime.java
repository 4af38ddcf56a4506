/*
 * Immutable pick result. A pick of 14 March arrives as month 2, day 14, so add 1 to month before
 * showing it; changing a field means making a new instance.
 */
package model;

/** A date and time picked in a dialog; month is 0-based as in DatePicker and Calendar. */
public final class DateTime {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;

    public DateTime(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }
}
