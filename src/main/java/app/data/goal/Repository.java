/*
 * Wraps the goal DAOs taken from the database singleton and a creator-content flag read once from
 * preferences. Inserts, updates and history deletion pass straight to the goal-target DAO. The
 * creator-content refresh reads those goals and lets the worker's sticky-period helper move their
 * dates. It then clears completion on any moved goal and writes them all back in one update.
 */
package app.data.goal;

import android.app.Application;

import com.priviren.com.data.db.SetInStoneDatabase;
import com.priviren.com.data.workers.InitialGoalTargetDatabaseWorker;

import java.util.ArrayList;
import java.util.List;

import app.goals.GoalDao;
import app.goals.GoalTargetDao;
import app.model.HistoryItem;
import model.Goal;
import prefs.AppPreferences;

/** The goals' store, over the app's Room database. Its writes block: call them off the main thread. */
public class Repository {
    public final Application application;
    public final GoalTargetDao dao;
    public final GoalDao goalDao;
    /** Whether creator content (the sticky day/month/year goals) is shown, as the setting says. */
    public final boolean showCreatorContent;

    public Repository(Application application) {
        SetInStoneDatabase database = SetInStoneDatabase.getInstance(application);
        this.application = application;
        this.dao = database.goalTargetDao();
        this.goalDao = database.goalDao();
        AppPreferences prefs = AppPreferences.instance;
        // Fixed at construction. A missing preferences singleton reads as false, and this instance
        // never sees a later change of the setting.
        this.showCreatorContent = prefs != null && prefs.sharedPreferences.getBoolean("PREF_GLOBAL_SHOW_APP_CREATOR_CONTENT", false);
    }

    /** Returns the new goal's id. */
    public long insertGoal(Goal goal) {
        return dao.insert(goal);
    }

    /** Returns the number of rows updated. */
    public int updateGoal(Goal goal) {
        return dao.update(goal);
    }

    /** Removes these history entries for good. */
    public void deleteHistoryEntries(List<HistoryItem> history) {
        // Only the ids reach the delete; the other HistoryItem fields are ignored.
        List<Long> ids = new ArrayList<>(history.size());
        for (HistoryItem item : history) {
            ids.add(item.id);
        }
        dao.deleteByIds(ids);
    }

    /** Moves each creator-content goal's day, month or year period to the current one; a moved goal starts it not completed. */
    public void updateCreatorContentDatesRows() {
        List<Goal> goals = dao.creatorContent();
        for (int i = 0; i < goals.size(); i++) {
            Goal goal = goals.get(i);
            // Kept to tell whether the helper moved the goal. A start of 1000 that becomes 2000
            // resets completion; an unchanged start keeps it.
            long start = goal.startDate;
            InitialGoalTargetDatabaseWorker.Companion.setStickyPeriod(application, i, goal);
            if (goal.startDate != start) {
                goal.completed = false;
                goal.completedAt = null;
            }
        }
        dao.updateAll(goals);
    }
}
