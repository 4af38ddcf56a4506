/*
 * Tests one goal against one applied filter selection. The selection's value is read as the
 * *Filter class that its FilterType pairs with, and one field of the goal is compared with it.
 */
package filter;

import java.io.Serializable;

import model.CategoryFilter;
import model.ColorFilter;
import model.CompletedFilter;
import model.DateFilter;
import model.FilterType;
import model.Goal;
import model.PriorityFilter;
import model.Selection;

/** Decides which goals a filter's selection keeps on the main screen. */
public final class ItemFilter {
    /** How many of the filter types (FilterType, in order) this filter applies; the app uses all 5. */
    public final int types;

    public ItemFilter(int types) {
        this.types = types;
    }

    /**
     * Whether the goal passes the selection: created after or before the picked date, of the
     * picked category, priority or colour, or completed as picked. No selection keeps every goal.
     */
    public boolean matches(Goal goal, Selection selection) {
        // A type whose ordinal is at or past types counts as not applied. For example, with types
        // 3, COLOR (3) and COMPLETED (4) keep every goal.
        if (selection == null || selection.type.ordinal() >= types) {
            return true;
        }
        Serializable value = selection.value;
        switch (selection.type) {
            case CREATION_DATE: {
                // value must be the DateFilter for this type; any other class throws
                // ClassCastException, and the same holds for the casts below.
                DateFilter date = (DateFilter) value;
                // Both comparisons are strict, so a goal created exactly at the picked time passes
                // neither "after" nor "before".
                return date.isAfter ? goal.created > date.date : goal.created < date.date;
            }
            case CATEGORY:
                return goal.category == ((CategoryFilter) value).categoryValue;
            case PRIORITY:
                return goal.priority == ((PriorityFilter) value).priorityValue;
            case COLOR:
                return goal.color == ((ColorFilter) value).colorValue;
            case COMPLETED:
                return goal.completed == ((CompletedFilter) value).checked;
            default:
                return true;
        }
    }
}
