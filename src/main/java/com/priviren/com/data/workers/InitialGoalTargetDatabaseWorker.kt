/*
 * Seeds the goal table from a bundled JSON asset on a background worker. doWork opens the asset
 * and parses it with Gson into a list of Goal. It passes the list to populateGoals, which gives
 * the first three entries a title, a description and a day, month or year period from string
 * resources, and stamps every entry with the current time. The edited list is then inserted
 * through the database's goal-target DAO. Any exception along the way is logged and reported as a
 * failed run, so WorkManager gets success only after the insert returns.
 */
package com.priviren.com.data.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.priviren.com.data.R
import com.priviren.com.data.db.SetInStoneDatabase
import app.goals.GoalTargetDao
import model.Goal
import java.time.Clock
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import time.TimeProvider

class InitialGoalTargetDatabaseWorker(
    context: Context,
    workerParams: WorkerParameters)
    : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Both use blocks close the reader and the asset stream even when parsing or the
            // insert throws.
            applicationContext.assets.open(GOALS_DATABASE_FILE_NAME).use { inputStream -> JsonReader(inputStream.reader()).use { jsonReader -> val goalList: List<Goal> = Gson().fromJson(jsonReader, object : TypeToken<List<Goal>>() {}.type)
                populateGoals(this@InitialGoalTargetDatabaseWorker, goalList)

                val goalTargetDao: GoalTargetDao = SetInStoneDatabase.getInstance(applicationContext).goalTargetDao()
                // The goals must be populated before this insert, because insertAll receives the
                // same list objects that populateGoals changed in place.
                goalTargetDao.insertAll(goalList)
                Result.success() } }
        }
        catch (e: Exception) {
            Log.e(TAG, "Error opening starting database", e)
            Result.failure()
        }
    }

    companion object {
        const val TAG = "InitialGoalTargetDatabaseWorker"
        const val GOALS_DATABASE_FILE_NAME = "goals.json"

        fun populateGoals(worker: InitialGoalTargetDatabaseWorker, goals: List<Goal>) {
            // The list position picks the sticky period: position 0 is the day, 1 is the month and
            // 2 is the year.
            goals.forEachIndexed { index, goal ->
                setStickyPeriod(worker.applicationContext, index, goal)
                goal.created = TimeProvider.getInstance().currentTimeMillis()
            }
        }

        fun setStickyPeriod(context: Context, index: Int, goal: Goal) {
            var start: Long = 0L
            var end: Long = 0L
            var title = ""
            var description = ""
            // Positions beyond 2 match no branch, so those goals keep an empty title and
            // description and a start and end of 0.
            when (index) {
                0 -> {
                    title = context.getString(R.string.sticky_day_title)
                    description = context.getString(R.string.sticky_day_description)
                    start = TimeProvider.getInstance().currentDateTime().toLocalDate()
                        .atStartOfDay(TimeProvider.getInstance().zoneId()).toInstant().toEpochMilli()
                    end = TimeProvider.getInstance().currentDateTime().toLocalDate()
                        .atStartOfDay().plusDays(1).atZone(TimeProvider.getInstance().zoneId()).toInstant()
                        .toEpochMilli()
                }

                1 -> {
                    title = context.getString(R.string.sticky_month_title)
                    description = context.getString(R.string.sticky_month_description)
                    // For example, on day 15 of a month the start is day 1 at midnight and the end
                    // is day 1 of the next month at midnight, so the end falls just outside the
                    // period.
                    start = TimeProvider.getInstance().currentDateTime().toLocalDate()
                        .withDayOfMonth(1).atStartOfDay(TimeProvider.getInstance().zoneId()).toInstant()
                        .toEpochMilli()
                    end = YearMonth.now(Clock.system(TimeProvider.getInstance().zoneId())).plusMonths(1)
                        .atDay(1).atStartOfDay(TimeProvider.getInstance().zoneId()).toInstant().toEpochMilli()
                }

                2 -> {
                    title = context.getString(R.string.sticky_year_title)
                    description = context.getString(R.string.sticky_year_description)
                    // withDayOfYear(1) moves to the first day of the year, and the end is the
                    // first day of the next year at midnight in the same zone.
                    start = TimeProvider.getInstance().currentDateTime().toLocalDate()
                        .withDayOfYear(1).atStartOfDay(TimeProvider.getInstance().zoneId()).toInstant()
                        .toEpochMilli()
                    end = LocalDate.now().with(TemporalAdjusters.firstDayOfNextYear()).atStartOfDay(TimeProvider.getInstance().zoneId()).toInstant()
                        .toEpochMilli()
                }
            }
            goal.title = title
            goal.description = description
            goal.startDate = start
            goal.endDate = end
        }
    }
}
