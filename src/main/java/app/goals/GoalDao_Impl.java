/*
 * Blocking single-goal lookup that runs one query on the caller's thread. It decodes the first row
 * with GoalTargetDao_Impl.read, so both DAOs share one column mapping.
 */
package app.goals;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import model.Goal;

public final class GoalDao_Impl implements GoalDao {
    private final RoomDatabase __db;

    public GoalDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Goal findById(long id) {
        Cursor cursor = __db.query("SELECT * FROM goal_targets WHERE id = ?", new Object[]{id});
        try {
            return cursor.moveToFirst() ? GoalTargetDao_Impl.read(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
