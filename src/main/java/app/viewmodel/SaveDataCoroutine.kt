package app.viewmodel

import model.Goal
import message.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoalTargetViewModel.saveData(goal: Goal) {
	// Saving is published before the insert, and Done only after the id is published.
	itemState.onNext(Message.Saving())
	val goalId = withContext(Dispatchers.IO) {
		repository.insertGoal(goal)
	}
	// Publishes the new goal's id together with its target, if one is set.
	rangeState.onNext(goalId to if (goal.target > 0) goal.target else null)
	itemState.onNext(Message.Done)
}

/** The block GoalTargetActivity launches to save a new goal; the continuation argument (always null) is unused. */
class SaveDataCoroutine(private val viewModel: GoalTargetViewModel, private val goal: Goal, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = viewModel.saveData(goal)
}
