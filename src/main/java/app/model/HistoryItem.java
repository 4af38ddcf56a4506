/*
 * Immutable value for one history row, built once in the constructor. equals and hashCode cover
 * all eight fields.
 */
package app.model;

import java.util.Objects;

/** One deleted goal on the history screen. Equal when every field is. */
public final class HistoryItem {
    public final long id;
    public final String title;
    public final long activeTime;
    /** Null while the goal has no completion time. */
    public final Long elapsedTime;
    public final boolean open;
    public final String description;
    /** Drawable resource of the goal's category. */
    public final int categoryIcon;
    public final int colorIndex;

    /**
     * Nothing is validated; a null title or description is stored as given.
     */
    public HistoryItem(long id, String title, long activeTime, Long elapsedTime, boolean open, String description,
            int categoryIcon, int colorIndex) {
        this.id = id;
        this.title = title;
        this.activeTime = activeTime;
        this.elapsedTime = elapsedTime;
        this.open = open;
        this.description = description;
        this.categoryIcon = categoryIcon;
        this.colorIndex = colorIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryItem)) {
            return false;
        }
        HistoryItem other = (HistoryItem) o;
        // elapsedTime is a boxed Long, so it goes through Objects.equals. With ==, two equal
        // values would compare by reference, while two nulls count as equal here.
        return id == other.id && activeTime == other.activeTime && open == other.open
                && categoryIcon == other.categoryIcon && colorIndex == other.colorIndex
                && Objects.equals(title, other.title) && Objects.equals(elapsedTime, other.elapsedTime)
                && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal items always share a hash. A new
        // field must be added to both.
        return Objects.hash(id, title, activeTime, elapsedTime, open, description, categoryIcon, colorIndex);
    }
}
