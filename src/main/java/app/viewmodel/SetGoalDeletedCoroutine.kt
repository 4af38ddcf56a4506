package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoalTargetViewModel.setGoalDeleted(goalId: Long) {
	val result = withContext(Dispatchers.IO) {
		val goal = repository.goalDao.findById(goalId)
		// This is a soft delete: the row is updated with its deleted flag set.
		goal.deleted = true
		goal.modifiedAt = TimeFormatter.FACTORY.create().currentTimeMillis
		val rowsDeleted = repository.updateGoal(goal)
		Pair(rowsDeleted, if (goal.target > 0) goal.count.toString() else "")
	}
	// True only if at least one row changed; text is empty without a positive target.
	messageState.onNext((result.first > 0) to result.second)
}
