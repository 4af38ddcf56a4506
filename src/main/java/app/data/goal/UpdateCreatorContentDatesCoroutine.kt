package app.data.goal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoalTargetRepository.updateCreatorContentDates() {
	// Runs the row update on IO; the caller suspends until done.
	withContext(Dispatchers.IO) {
		updateCreatorContentDatesRows()
	}
}
