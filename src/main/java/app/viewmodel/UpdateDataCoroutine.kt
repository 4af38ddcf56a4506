package app.viewmodel

import model.Goal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoalTargetViewModel.updateData(goal: Goal) {
	val response = withContext(Dispatchers.IO) { repository.updateGoal(goal) }
	// Count text is empty unless the goal has a positive target.
	updateResult.value = response to if (goal.reminderDate > 0) goal.id.toString() else ""
}

/** The block GoalTargetActivity launches to save an edited goal; the continuation argument (always null) is unused. */
class UpdateDataCoroutine(private val viewModel: GoalTargetViewModel, private val goal: Goal, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = viewModel.updateData(goal)
}
