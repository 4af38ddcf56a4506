/*
 * Holds only a static instance field, which stays null until something assigns it.
 */
package work;

/**
 * The reminder work scheduler, created on first use and then shared. GoalTargetActivity.scheduleWork
 * cancels through WorkManager the reminder queued under a goal's id.
 */
public final class AppScheduler {
    public static AppScheduler instance;
}
