/*
 * ItemFilter also compares these ordinals with its types count, so the order matters there too.
 */
package model;

/** What a filter selects on; the ordinals are the filter dialog's page positions. */
public enum FilterType {
    CREATION_DATE,
    CATEGORY,
    PRIORITY,
    COLOR,
    COMPLETED
}
