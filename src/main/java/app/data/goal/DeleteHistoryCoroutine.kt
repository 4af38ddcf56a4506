package app.data.goal

import app.data.model.HistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoalTargetRepository.deleteHistory(history: List<HistoryItem>) {
	// Runs the delete on IO; the caller suspends until it finishes.
	withContext(Dispatchers.IO) {
		deleteHistoryEntries(history)
	}
}
