package app.data.goal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoalTargetRepository.updateCreatorContentDates() {
	// Runs the row update on IO; the caller suspends until done.
	withContext(Dispatchers.IO) {
		updateCreatorContentDatesRows()
	}
}

/** The block MainViewModel launches on creation; the continuation argument (always null) is unused. */
class UpdateCreatorContentDatesCoroutine(private val repository: GoalTargetRepository, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = repository.updateCreatorContentDates()
}
