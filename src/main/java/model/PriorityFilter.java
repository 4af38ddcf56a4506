/*
 * ItemFilter compares priorityValue with Goal.priority by equality; it is Serializable to fit
 * Selection.value.
 */
package model;

import java.io.Serializable;

/** Goals of this priority index. */
public final class PriorityFilter implements Serializable {
    public final int priorityValue;

    public PriorityFilter(int priorityValue) {
        this.priorityValue = priorityValue;
    }
}
