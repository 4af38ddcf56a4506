/*
 * Serializable because Selection.value is typed Serializable; ItemFilter compares categoryValue
 * with Goal.category.
 */
package model;

import java.io.Serializable;

/** Goals of this category index. */
public final class CategoryFilter implements Serializable {
    public final int categoryValue;

    public CategoryFilter(int categoryValue) {
        this.categoryValue = categoryValue;
    }
}
