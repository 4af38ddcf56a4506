/*
 * Adding or reordering constants shifts the ordinals that the goal form's screen depends on.
 */
package event;

/**
 * The goal form's actions, posted on the EventBus by its binding's clicks. GoalTargetActivity
 * switches on the ordinals, so the order is fixed; ordinal 3 is never posted and has no case.
 */
public enum GoalTargetAction {
    SAVE_DATA,
    COLOR_BUTTON,
    PRIORITY_BUTTON,
    NONE,
    CATEGORY_BUTTON,
    START_DATE,
    END_DATE,
    REMINDER_DATE
}
