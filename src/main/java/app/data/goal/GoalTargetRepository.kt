package app.data.goal

/** The name the coroutine files give the repository. */
typealias GoalTargetRepository = Repository
