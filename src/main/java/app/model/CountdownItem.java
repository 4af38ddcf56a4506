/*
 * Immutable value for one goal card; the constructor sets every field. checkmarkVisible is copied
 * from completed, so leaving it out of equals and hashCode loses nothing.
 */
package app.model;

import java.util.Objects;

/** One goal card on the main screen, as the view model shows it. Equal when every field is. */
public final class CountdownItem {
    public final long id;
    public final String title;
    public final int type;
    public final float progress;
    public final long startTime;
    public final long endTime;
    public final String label;
    public final boolean completed;
    public final String description;
    public final String iconUrl;
    /** Drawable resource of the goal's category. */
    public final int categoryIcon;
    public final long completedAt;
    public final int colorIndex;
    public final boolean checkmarkVisible;

    public CountdownItem(long id, String title, int type, float progress, long startTime, long endTime, String label,
            boolean completed, String description, String iconUrl, int categoryIcon, long completedAt, int colorIndex) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.progress = progress;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.completed = completed;
        this.description = description;
        this.iconUrl = iconUrl;
        this.categoryIcon = categoryIcon;
        this.completedAt = completedAt;
        this.colorIndex = colorIndex;
        // Always equal to completed. There is no separate argument for it, so set it through
        // completed.
        this.checkmarkVisible = completed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountdownItem)) {
            return false;
        }
        CountdownItem other = (CountdownItem) o;
        // Float.compare rather than == makes NaN equal to itself and keeps equals consistent with
        // hashCode, which hashes the boxed Float. Strings go through Objects.equals, so two null
        // fields count as equal.
        return id == other.id && type == other.type && Float.compare(progress, other.progress) == 0
                && startTime == other.startTime && endTime == other.endTime && completed == other.completed
                && categoryIcon == other.categoryIcon && completedAt == other.completedAt
                && colorIndex == other.colorIndex && Objects.equals(title, other.title)
                && Objects.equals(label, other.label) && Objects.equals(description, other.description)
                && Objects.equals(iconUrl, other.iconUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares; a new field must be added to both.
        return Objects.hash(id, title, type, progress, startTime, endTime, label, completed, description, iconUrl,
                categoryIcon, completedAt, colorIndex);
    }
}
