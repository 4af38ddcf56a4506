/*
 * Holds a history list's state as LiveData fields and fills them from HistoryUiModel values that
 * the base class's event chain delivers to onNext. For a Load event, createViewStream maps the
 * repository's history query through an EventSource built on this model; a Reset event defers to a
 * StateSource instead. Each model variant updates only the fields its branch names, so values such
 * as historyItems persist until the next Loaded replaces them.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import event.UiEvent;
import app.data.goal.Repository;
import history.HistoryEvent;
import history.HistoryUiModel;
import app.model.HistoryItem;
import app.ui.viewpager.EventSource;
import app.ui.viewpager.StateSource;

public final class HistoryViewModel extends BaseViewModel implements CoroutineScope {
    public final Repository repository;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isEmpty;
    public final MutableLiveData<List<HistoryItem>> historyItems;
    public final MutableLiveData<String> countText;
    public final MutableLiveData<Boolean> sortAscending;

    /**
     * super() subscribes the event chain before these fields are assigned; countText starts at "0"
     * and sortAscending at true, while isLoading, isEmpty and historyItems hold no value until a
     * matching model arrives.
     */
    public HistoryViewModel(Repository repository) {
        super();
        this.repository = repository;
        this.isLoading = new MutableLiveData<>();
        this.isEmpty = new MutableLiveData<>();
        this.historyItems = new MutableLiveData<>();
        this.countText = new MutableLiveData<>("0");
        this.sortAscending = new MutableLiveData<>(true);
    }
    /**
     * Coroutines launched in this scope run on the main thread.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        // The main dispatcher
        return Dispatchers.getMain();
    }

    @Override
    public void onNext(Object o) {
        // Anything that is not a HistoryUiModel fails this cast with a ClassCastException.
        HistoryUiModel historyUIModel = (HistoryUiModel) o;
        Intrinsics.checkNotNullParameter(historyUIModel, "historyUIModel");
        // Empty and Idle leave isLoading as it was; Loaded also sets isEmpty from its items, so the
        // history shows its empty state from the first load on.
        if (Intrinsics.areEqual(historyUIModel, HistoryUiModel.Loading.INSTANCE)) {
            this.isLoading.setValue(true);
        } else if (Intrinsics.areEqual(historyUIModel, HistoryUiModel.Empty.INSTANCE)) {
            this.isEmpty.setValue(true);
        } else if (Intrinsics.areEqual(historyUIModel, HistoryUiModel.Idle.INSTANCE)) {
            this.isEmpty.setValue(false);
        } else if (historyUIModel instanceof HistoryUiModel.Loaded) {
            System.out.println("HISTORY_EVENT: called in next");
            this.isLoading.setValue(false);
            // Example: a Loaded holding three items sets countText to "3", historyItems to that
            // list and isEmpty to false.
            this.countText.setValue(String.valueOf(((HistoryUiModel.Loaded) historyUIModel).items.size()));
            this.historyItems.setValue(((HistoryUiModel.Loaded) historyUIModel).items);
            this.isEmpty.setValue(((HistoryUiModel.Loaded) historyUIModel).items.isEmpty());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Observable createViewStream(UiEvent uiEvent) {
        HistoryEvent event = (HistoryEvent) uiEvent;
        Observable dataFlow;
        if (Intrinsics.areEqual(event, HistoryEvent.Retry.INSTANCE)) {
            throw new NotImplementedError();
        } else if (Intrinsics.areEqual(event, HistoryEvent.Load.INSTANCE)) {
            // The dao's history Flowable is fetched anew for every Load event, so each Load starts
            // its own mapped stream, which the base chain's flatMap merges with any earlier ones.
            Flowable history = repository.dao.history();
            EventSource source = new EventSource(this);
            Objects.requireNonNull(history);
            Flowable mapped = history.map(source);
            dataFlow = mapped.toObservable();
        } else if (Intrinsics.areEqual(event, HistoryEvent.Refresh.INSTANCE)) {
            throw new NotImplementedError();
        } else if (Intrinsics.areEqual(event, HistoryEvent.Reset.INSTANCE)) {
            // defer asks the StateSource for its stream only when the chain subscribes, not when
            // the event arrives.
            dataFlow = Observable.defer(new StateSource(this));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return dataFlow;
    }
}
