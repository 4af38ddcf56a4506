/*
 * Contract for the goal table. Observed reads come as Flowable or LiveData, and blocking list
 * reads and writes return ids or row counts.
 */
package app.goals;

import androidx.lifecycle.LiveData;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import model.Goal;

/** Reads and writes table goal_targets. The Flowables emit at once and again on every change. */
public interface GoalTargetDao {
    /** The goal with this id for the form; null while there is none. */
    LiveData<Goal> findById(long id);

    /** Goals not deleted, soonest end first; without creator content when hideCreatorContent. */
    Flowable<List<Goal>> goals(boolean hideCreatorContent);

    /** Deleted goals, last deleted first. */
    Flowable<List<Goal>> history();

    /** Creator-content goals in the order they were seeded (day, month, year). */
    List<Goal> creatorContent();

    /**
     * Adds every goal in one call. No ids come back, so a caller that needs one uses insert.
     */
    void insertAll(List<Goal> goals);

    /** Returns the new row id. */
    long insert(Goal goal);

    /** Returns the number of rows updated. */
    int update(Goal goal);

    /**
     * Writes each goal by its id and returns how many rows changed in total.
     */
    int updateAll(List<Goal> goals);

    /** Removes these rows for good; returns the number removed. */
    int deleteByIds(List<Long> ids);
}
