package app.viewmodel

import app.data.model.Goal
import app.message.Message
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
