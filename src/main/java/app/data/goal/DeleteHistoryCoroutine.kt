package app.data.goal

import app.model.HistoryItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoalTargetRepository.deleteHistory(history: List<HistoryItem>) {
	// Runs the delete on IO; the caller suspends until it finishes.
	withContext(Dispatchers.IO) {
		deleteHistoryEntries(history)
	}
}

/** The block the history screen launches to clear it; the continuation argument (always null) is unused. */
class DeleteHistoryCoroutine(private val repository: GoalTargetRepository, private val history: List<HistoryItem>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = repository.deleteHistory(history)
}
