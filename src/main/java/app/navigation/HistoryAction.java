/*
 * Has a single constant and carries no data with it.
 */
package app.navigation;

/** The history screen's actions, posted on the EventBus by its binding's sort chip. */
public enum HistoryAction {
    SORT_TOGGLE_ACTION
}
