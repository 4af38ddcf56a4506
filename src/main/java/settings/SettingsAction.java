/*
 * LayoutBindingTest expects clicks on the seven settings items, from top to bottom, to post
 * values() in exactly this order.
 */
package settings;

/** The settings screen's items, posted on the EventBus by its binding's clicks. */
public enum SettingsAction {
    ACTION_THEME,
    ACTION_RATE_APP,
    ACTION_OTHER_APPS,
    ACTION_SHARE_APP,
    ACTION_LEGAL,
    ACTION_PRIVACY,
    ACTION_FEEDBACK
}
