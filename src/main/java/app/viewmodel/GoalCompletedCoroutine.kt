package app.viewmodel

import app.time.TimeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.goalCompleted(goalId: Long) {
	withContext(Dispatchers.IO) {
		val goal = repository.goalDao.findById(goalId)
		// Already-completed goals are not rewritten, so their completedAt keeps its earlier value.
		if (!goal.completed) {
			goal.completed = true
			goal.completedAt = TimeFormatter.FACTORY.instance.currentTimeMillis()
			repository.updateGoal(goal)
		}
	}
}

/** The block MainActivity launches when a countdown ends; the continuation argument (always null) is unused. */
class GoalCompletedCoroutine(private val viewModel: MainViewModel, private val goalId: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = viewModel.goalCompleted(goalId)
}
