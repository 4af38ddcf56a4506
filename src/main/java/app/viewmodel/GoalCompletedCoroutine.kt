package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.goalCompleted(goalId: Long) {
	withContext(Dispatchers.IO) {
		val goal = repository.goalDao.findById(goalId)
		// Already-completed goals are not rewritten, so their modifiedAt keeps its earlier value.
		if (!goal.alreadyCompleted) {
			goal.completed = true
			goal.modifiedAt = TimeFormatter.FACTORY.create().currentTimeMillis
			repository.updateGoal(goal)
		}
	}
}
