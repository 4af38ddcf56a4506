/*
 * Lets the filter dialog ask any page for its current filter without knowing which page it is.
 */
package filters;

/** A filter dialog page: the filter it would apply now. */
public interface FilterProvider {
    Object getFilter();
}
