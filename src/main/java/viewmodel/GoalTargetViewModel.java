/*
 * Adds nothing to SetupViewModel and only passes the repository up, so any change in behaviour
 * belongs in SetupViewModel.
 */
package viewmodel;

import app.data.goal.Repository;
import app.viewmodel.SetupViewModel;

/** The goal form's view model under the name GoalTargetActivity gives it: SetupViewModel itself. */
public final class GoalTargetViewModel extends SetupViewModel {
    public GoalTargetViewModel(Repository repository) {
        super(repository);
    }
}
