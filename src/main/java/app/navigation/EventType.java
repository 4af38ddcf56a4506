/*
 * Carries no data; a receiver tells the actions apart by constant alone.
 */
package app.navigation;

/** The main screen's navigation actions, posted on the EventBus by its binding's clicks. */
public enum EventType {
    HISTORY,
    FILTER,
    SORT_TOGGLE_ACTION,
    SETTINGS,
    CONTRIBUTION
}
