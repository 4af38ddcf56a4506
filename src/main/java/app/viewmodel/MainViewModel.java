/*
 * Backs the main list: it turns MainEvent values into streams of MainUiModel and copies each model
 * onto LiveData fields. Load, Refresh and ItemSelected all query the repository's goals, passing
 * showCreatorContent negated, and loadItems maps each distinct result through a ResultMapper that
 * carries the selection and this model. Dismiss and Cancel models become one-off MainEffect values
 * posted through the inherited actions field. toDisplayItem converts one Goal into a CountdownItem
 * and computes progress for goals of type 1.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import event.UiEvent;
import filter.ItemFilter;
import app.data.goal.Repository;
import app.data.goal.UpdateCreatorContentDatesCoroutine;
import coroutines.Coroutines;
import main.MainEffect;
import main.MainEvent;
import main.MainUiModel;
import app.model.CountdownItem;
import model.Goal;
import model.Selection;
import app.time.TimeFormatter;
import util.ImageLoader;
import app.ui.viewpager.ResultMapper;

public final class MainViewModel extends BaseViewModel implements CoroutineScope {
    public final Repository repository;
    public final ItemFilter filter;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<List<CountdownItem>> items;
    public final MutableLiveData<String> countText;
    public final MutableLiveData<Boolean> sortAscending;
    public final MutableLiveData<String> selectedTitle;
    /** Whether the last list loaded was empty: the screen then shows its no-data view. */
    public final MutableLiveData<Boolean> isEmpty;

    public MainViewModel(
            Repository repository,
            ItemFilter filter,
            int defaultsMask) {
        super();
        // Bit 2 of the mask selects the default filter
        ItemFilter resolvedFilter;
        // Example: a mask of 3 has the 2 bit set and gets new ItemFilter(5), ignoring the filter
        // argument; a mask of 1 keeps the argument.
        if ((defaultsMask & 2) != 0) {
            resolvedFilter = new ItemFilter(5);
        } else {
            resolvedFilter = filter;
        }
        // The check runs on the resolved filter, so a null argument is accepted when the mask
        // replaces it and rejected otherwise.
        Intrinsics.checkNotNullParameter(resolvedFilter, "filter");
        this.repository = repository;
        this.filter = resolvedFilter;
        this.isLoading = new MutableLiveData<>();
        this.items = new MutableLiveData<>();
        this.countText = new MutableLiveData<>("0");
        this.sortAscending = new MutableLiveData<>(true);
        this.selectedTitle = new MutableLiveData<>();
        this.isEmpty = new MutableLiveData<>();

        // Launched in this model's own scope during construction, running an
        // UpdateCreatorContentDatesCoroutine built on the repository.
        Coroutines.launch(this, null, 0, new UpdateCreatorContentDatesCoroutine(repository, null), 3, null);
    }

    @Override
    public void onNext(Object o) {
        MainUiModel mainUIModel = (MainUiModel) o;
        Intrinsics.checkNotNullParameter(mainUIModel, "mainUIModel");
        if (Intrinsics.areEqual(mainUIModel, MainUiModel.Dismiss.INSTANCE)) {
            // postValue may be called from any thread and hands the effect to the main thread
            // later; if several effects are posted before that happens, observers see only the
            // last.
            this.actions.postValue(MainEffect.Dismissed.INSTANCE);
        } else if (Intrinsics.areEqual(mainUIModel, MainUiModel.Cancel.INSTANCE)) {
            this.actions.postValue(MainEffect.Cancelled.INSTANCE);
        } else if (Intrinsics.areEqual(mainUIModel, MainUiModel.Loading.INSTANCE)) {
            this.isLoading.setValue(true);
        } else if (mainUIModel instanceof MainUiModel.Loaded) {
            System.out.println("MAIN_EVENT: called in next");
            isLoading.setValue(false);
            countText.setValue(String.valueOf(((MainUiModel.Loaded)mainUIModel).items.size()));
            items.setValue(((MainUiModel.Loaded)mainUIModel).items);
            Selection selection = ((MainUiModel.Loaded)mainUIModel).selection;
            // A Loaded without a selection sets selectedTitle to null rather than keeping the
            // earlier title.
            selectedTitle.setValue(selection == null ? null : selection.title);
            isEmpty.setValue(((MainUiModel.Loaded)mainUIModel).items.isEmpty());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // The main dispatcher
        return Dispatchers.getMain();
    }

    @Override
    public Observable createViewStream(UiEvent uiEvent) {
        MainEvent event = (MainEvent) uiEvent;
        Observable dataFlow;
        // Load and Refresh share this branch and load with no selection; ItemSelected runs the
        // same query but passes its own selection on.
        if (!((Intrinsics.areEqual(event, MainEvent.Load.INSTANCE)) ? true : Intrinsics
                .areEqual(event, MainEvent.Refresh.INSTANCE))) {
            if (Intrinsics.areEqual(event, MainEvent.Retry.INSTANCE)) {
                throw new NotImplementedError();
            } else if (Intrinsics.areEqual(event, MainEvent.Clear.INSTANCE)) {
                throw new NotImplementedError();
            } else if (event instanceof MainEvent.ItemSelected) {
                // showCreatorContent is read again for each event, so a change to it applies from
                // the next event's query on; for example, true queries goals(false).
                dataFlow = loadItems(
                        repository.dao.goals(!repository.showCreatorContent),
                        ((MainEvent.ItemSelected) event).selection);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            System.out.println("MAIN_EVENT: called in onEvent");
            dataFlow = loadItems(
                    repository.dao.goals(!repository.showCreatorContent),
                    null);
        }
        return dataFlow;
    }
    public final Observable<? extends MainUiModel> loadItems(Flowable<List<Goal>> query, Selection selection) {
        // distinctUntilChanged compares each list with the previous one by equals and drops
        // repeats, so a query that re-emits unchanged goals does not rebuild the models.
        Flowable<List<Goal>> goalsFlow = query.distinctUntilChanged();
        ResultMapper mapper = new ResultMapper(selection, this);
        Flowable<MainUiModel> itemsFlow = goalsFlow.map(mapper);
        return itemsFlow.toObservable();
    }
    /**
     * Only type 1 goals get progress and completion; any other type yields progress 0, not
     * completed, and a completed time of 0.
     */
    public final CountdownItem toDisplayItem(Goal goal) {
        long completed = 0L;
        float progress = 0;
        boolean isCompleted = false;
        if (goal.type == 1) {
            long currentTime = TimeFormatter.FACTORY.getInstance().currentTimeMillis();
            // Example: start 1000, end 2000, now 1500 gives 100 - 500 / 1000 * 100 = 50; a time of
            // 2000 or later gives 100, marks the goal completed and copies completedAt when it is
            // non-null.
            if (currentTime >= goal.endDate) {
                progress = 100f;
                isCompleted = true;
                if (goal.completedAt != null) {
                    completed = goal.completedAt;
                }
            } else {
                // The divisor is never zero here: when start equals end, any time is either at or
                // past the end or at or before the start, so an earlier test catches it.
                progress = (currentTime <= goal.startDate) ? 0f : 100f- (goal.endDate - currentTime) / ((float) (goal.endDate - goal.startDate)) * 100;
            }
        }
        return new CountdownItem(
                goal.id,
                goal.title,
                goal.type,
                progress,
                goal.startDate,
                goal.endDate,
                "22",
                isCompleted,
                goal.description,
                null,
                ImageLoader.resolve(goal.category),
                completed,
                goal.color
        );
    }
}
