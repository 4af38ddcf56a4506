/*
 * Room entity for the goal_targets table. Fields without @ColumnInfo use their own names as
 * columns, and the annotated fields map to the names given. The no-argument constructor sets title
 * to an empty string rather than null to satisfy @NonNull. The full constructor sets every column
 * except id.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One goal target: a row of table goal_targets. The fields follow the columns of the CREATE
 * statement in SetInStoneDatabase_Impl, in the same order; goals.json uses the field names.
 */
@Entity(tableName = "goal_targets")
public class Goal {
    @NonNull
    public String title;
    @ColumnInfo(name = "note")
    public String description;
    public int type;
    public long startDate;
    public long endDate;
    public long startValue;
    public long endValue;
    @ColumnInfo(name = "reminder")
    public long reminderDate;
    @ColumnInfo(name = "goalAchieved")
    public boolean completed;
    public boolean deleted;
    @ColumnInfo(name = "categoryId")
    public int category;
    @ColumnInfo(name = "colorId")
    public int color;
    public int priority;
    @ColumnInfo(name = "dateCompleted")
    public Long completedAt;
    @ColumnInfo(name = "dateCreated")
    public long created;
    /** Creator content: sticky, read-only, its period rolled forward on each start. */
    @ColumnInfo(name = "isAppCreatorContent")
    public boolean locked;
    /**
     * With autoGenerate, Room assigns a new id on insert when the field is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public Goal() {
        this.title = "";
    }

    /**
     * id is left at 0 here, so inserting this goal gives it a new id.
     */
    public Goal(String title, String description, int type, long startDate, long endDate, long startValue,
            long endValue, long reminderDate, boolean completed, boolean deleted, int category, int color,
            int priority, Long completedAt, long created, boolean locked) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startValue = startValue;
        this.endValue = endValue;
        this.reminderDate = reminderDate;
        this.completed = completed;
        this.deleted = deleted;
        this.category = category;
        this.color = color;
        this.priority = priority;
        this.completedAt = completedAt;
        this.created = created;
        this.locked = locked;
    }
}
