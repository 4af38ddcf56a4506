/*
 * Marks a goal deleted on the IO dispatcher, stamping completedAt with the current time, then
 * posts to deleteResult whether a row changed and, when the goal has a reminder date, its id as
 * text; SetGoalDeletedCoroutine only forwards to it.
 */
package app.viewmodel

import app.time.TimeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoalTargetViewModel.setGoalDeleted(goalId: Long) {
	val result = withContext(Dispatchers.IO) {
		val goal = repository.goalDao.findById(goalId)
		goal.deleted = true
		goal.completedAt = TimeFormatter.FACTORY.instance.currentTimeMillis()
		val rowsUpdated = repository.updateGoal(goal)
		Pair(rowsUpdated, if (goal.reminderDate > 0) goal.id.toString() else "")
	}
	// Assigned after withContext returns, so deleteResult is set on the caller's context; rows (1,
	// "42") post true to "42", (0, "") post false to "".
	deleteResult.value = (result.first > 0) to result.second
}

/** The block GoalTargetDeleteCallback launches; the continuation argument (always null) is unused. */
class SetGoalDeletedCoroutine(private val viewModel: GoalTargetViewModel, private val goalId: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = viewModel.setGoalDeleted(goalId)
}
