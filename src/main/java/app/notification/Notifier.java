/*
 * Only a public static field, which stays null until some other code assigns the shared instance.
 */
package app.notification;

/**
 * The reminder notifier, created on first use and then shared. GoalTargetResultObserver queues a
 * ReminderWorker under the new goal's id, which posts the notification when the reminder is due.
 */
public final class Notifier {
    public static Notifier instance;
}
