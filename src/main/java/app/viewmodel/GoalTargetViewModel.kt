package app.viewmodel

/** The name the coroutine files give the goal form's view model. */
typealias GoalTargetViewModel = SetupViewModel
