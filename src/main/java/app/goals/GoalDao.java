package app.goals;

import model.Goal;

/** Blocking reads of table goal_targets, for code already off the main thread. */
public interface GoalDao {
    /** The goal with this id, or null. */
    Goal findById(long id);
}
