/*
 * value must be the *Filter class that matches type, because ItemFilter casts it by type; for
 * example, CATEGORY goes with a CategoryFilter.
 */
package model;

import java.io.Serializable;

/** An applied filter: its type, its value (one of the *Filter classes) and the title its chip shows. */
public final class Selection implements Serializable {
    public final FilterType type;
    public final Serializable value;
    public final String title;

    public Selection(FilterType type, Serializable value, String title) {
        this.type = type;
        this.value = value;
        this.title = title;
    }
}
