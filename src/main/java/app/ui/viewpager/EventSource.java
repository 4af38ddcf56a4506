/*
 * Which method applies depends on kind. apply serves kinds 0 and 1 as RxJava Functions, and
 * onChanged serves kinds 2 and 3 as LiveData Observers. onChanged acts only for kinds 2 and 3,
 * while apply treats every kind except 0 as the history mapping.
 */
package app.ui.viewpager;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import com.priviren.setinstone.ui.activities.MainActivity;

import app.model.HistoryItem;
import app.viewmodel.BaseViewModel;
import app.viewmodel.HistoryViewModel;
import com.priviren.setinstone.ui.activities.HistoryActivity;
import event.UiEvent;
import history.HistoryUiModel;
import io.reactivex.rxjava3.functions.Function;
import model.Goal;
import util.ImageLoader;

/**
 * One class for the lambdas built as `new EventSource(x)`; kind says which one it is. Over a view
 * model (BaseViewModel's event stream) it maps each event to that view model's view stream; over
 * the history view model it maps each list of deleted goals to the rows the history shows; over the
 * history screen it shows the no-data layout while the history is empty.
 */
public final class EventSource implements Function, Observer {
    /**
     * 0 maps view-model events, 1 maps deleted goals to history rows, 2 observes the main screen's
     * emptiness and 3 the history screen's.
     */
    private final int kind;
    /**
     * Set only for kinds 0 and 1.
     */
    private final BaseViewModel viewModel;
    /**
     * Set only by the kind 3 constructor.
     */
    private HistoryActivity historyActivity;
    /**
     * Set only by the kind 2 constructor.
     */
    private MainActivity mainActivity;

    /** The main screen's observer of isEmpty: the no-data view shows for an empty list. */
    public EventSource(MainActivity activity) {
        this.kind = 2;
        this.viewModel = null;
        this.mainActivity = activity;
    }

    public EventSource(BaseViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    public EventSource(HistoryViewModel viewModel) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    public EventSource(HistoryActivity activity) {
        this.kind = 3;
        this.viewModel = null;
        this.historyActivity = activity;
    }

    @Override
    public void onChanged(Object isEmpty) {
        if (kind == 2) {
            // Any value other than Boolean.TRUE, null included, hides the no-data layout. The
            // progress bar is hidden on every report.
            mainActivity.mNoDataLayout.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE);
            mainActivity.mProgressBar.setVisibility(View.GONE);
        } else if (kind == 3) {
            // Only the no-data layout changes for this screen.
            historyActivity.mNoDataLayout.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        if (kind == 0) {
            return viewModel.createViewStream((UiEvent) value);
        }
        // Every kind except 0 reaches this cast, so the value must be a list of Goal.
        List<Goal> goals = (List<Goal>) value;
        // Sized to the goal count. The rows keep the goals' order one for one.
        List<HistoryItem> items = new ArrayList<>(goals.size());
        for (Goal goal : goals) {
            // Active from its start; elapsed (ended) when it was completed or deleted; open while
            // not completed.
            items.add(new HistoryItem(goal.id, goal.title, goal.startDate, goal.completedAt, !goal.completed,
                    goal.description, ImageLoader.resolve(goal.category), goal.color));
        }
        // Example: three deleted goals give a Loaded model with three rows in the same order. An
        // empty list gives Loaded with no rows, not a separate empty state.
        return new HistoryUiModel.Loaded(items);
    }
}
