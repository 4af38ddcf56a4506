/*
 * Each interface method serves certain kinds. apply uses the stored view model, get needs that
 * view model to be a HistoryViewModel, and onChanged acts only for kinds 2 and 3, handing each new
 * list whole to the screen adapter's differ.
 */
package app.ui.viewpager;

import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;

import com.priviren.setinstone.ui.activities.MainActivity;

import app.data.goal.DeleteHistoryCoroutine;
import app.model.CountdownItem;
import app.model.HistoryItem;
import app.viewmodel.BaseViewModel;
import app.viewmodel.HistoryViewModel;
import com.priviren.setinstone.ui.activities.HistoryActivity;
import event.UiEvent;
import coroutines.Coroutines;
import history.HistoryUiModel;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * One class for the lambdas built as `new StateSource(x)`; kind says which one it is. Over a view
 * model (BaseViewModel's stream after an error) it maps each event to that view model's view
 * stream; over the history view model it is the Reset stream: it deletes the listed history in the
 * view model's scope and emits Empty; over the history screen it hands each list to the adapter.
 */
public final class StateSource implements Function, Supplier, Observer {
    /**
     * 0 maps view-model events, 1 supplies the history reset stream, 2 feeds the main screen's
     * cards and 3 the history screen's rows.
     */
    private final int kind;
    private final BaseViewModel viewModel;
    private HistoryActivity historyActivity;
    private MainActivity mainActivity;

    /** The main screen's observer of items: the cards show each new list. */
    public StateSource(MainActivity activity) {
        this.kind = 2;
        this.viewModel = null;
        this.mainActivity = activity;
    }

    public StateSource(BaseViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    public StateSource(HistoryViewModel viewModel) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    public StateSource(HistoryActivity activity) {
        this.kind = 3;
        this.viewModel = null;
        this.historyActivity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object items) {
        if (kind == 2) {
            // Unchecked cast: the observed LiveData must hold a list of CountdownItem.
            mainActivity.mAdapter.differ.submitList((List<CountdownItem>) items);
        } else if (kind == 3) {
            // Unchecked cast: here the observed list must hold HistoryItem rows.
            historyActivity.mAdapter.differ.submitList((List<HistoryItem>) items);
        }
    }

    @Override
    public Object apply(Object event) {
        // Same mapping as EventSource kind 0.
        return viewModel.createViewStream((UiEvent) event);
    }

    @Override
    public Object get() {
        // Only the kind 1 constructor makes this cast valid.
        HistoryViewModel history = (HistoryViewModel) viewModel;
        // The rows to delete are the ones the history last published. Before any value exists this
        // is null, and an empty list is deleted instead.
        List<HistoryItem> items = history.historyItems.getValue();
        // Mask 3 sets both default bits, so the launch uses an empty context and the default start
        // in the view model's scope. The deletion runs on its own, and Empty is emitted without
        // waiting for it.
        Coroutines.launch(history, null, null, new DeleteHistoryCoroutine(history.repository,
                items != null ? items : Collections.<HistoryItem>emptyList(), null), 3, null);
        // just emits Empty once and then completes.
        return Observable.just(HistoryUiModel.Empty.INSTANCE);
    }
}
