package app.viewmodel

import app.data.model.Goal

suspend fun GoalTargetViewModel.updateData(goal: Goal) {
	val response = repository.updateGoal(goal)
	// Count text is empty unless the goal has a positive target.
	codeState.onNext(response to if (goal.target > 0) goal.count.toString() else "")
}
