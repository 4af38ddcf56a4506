package app.viewmodel

import model.Goal
import message.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoalTargetViewModel.saveData(goal: Goal) {
	// Saving is published before the insert, and Done only after the id is published.
	saveState.value = Message.Saving()
	val goalId = withContext(Dispatchers.IO) {
		repository.insertGoal(goal)
	}
	// Publishes the new goal's id together with its target, if one is set.
	createResult.value = goalId to if (goal.reminderDate > 0) goal.reminderDate else null
	saveState.value = Message.Done
}

/** The block GoalTargetActivity launches to save a new goal; the continuation argument (always null) is unused. */
class SaveDataCoroutine(private val viewModel: GoalTargetViewModel, private val goal: Goal, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = viewModel.saveData(goal)
}
