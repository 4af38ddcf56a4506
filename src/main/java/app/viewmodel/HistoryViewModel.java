package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Objects;

import event.UiEvent;
import app.data.goal.Repository;
import history.HistoryEvent;
import history.HistoryUiModel;
import app.model.HistoryItem;
import app.ui.viewpager.EventSource;
import app.ui.viewpager.StateSource;

public final class HistoryViewModel extends BaseViewModel implements s9.u_2 {
    public final Repository repository;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isEmpty;
    public final MutableLiveData<List<HistoryItem>> historyItems;
    public final MutableLiveData<String> countText;
    public final MutableLiveData<Boolean> isVisible;

    public HistoryViewModel(Repository repository) {
        super();
        this.repository = repository;
        this.isLoading = new MutableLiveData<>();
        this.isEmpty = new MutableLiveData<>();
        this.historyItems = new MutableLiveData<>();
        this.countText = new MutableLiveData<>("0");
        this.isVisible = new MutableLiveData<>(true);
    }
    @Override
    public d9.f_2 e() {
        // Reads the dispatchers holder, then returns the main dispatcher
        s9.s_2 dispatcher = s9.a0_2.a;
        return u9.l_2.a;
    }

    @Override
    public void c(Object o) {
        // A value that is not a HistoryUiModel fails this cast.
        HistoryUiModel historyUIModel = (HistoryUiModel) o;
        w4.e_2.e(historyUIModel, "historyUIModel");
        // Each branch sets only its own flag. Empty and Idle leave isLoading as it was, and Loaded
        // leaves isEmpty as it was.
        if (w4.e_2.a(historyUIModel, HistoryUiModel.Loading.INSTANCE)) {
            this.isLoading.k(true);
        } else if (w4.e_2.a(historyUIModel, HistoryUiModel.Empty.INSTANCE)) {
            this.isEmpty.k(true);
        } else if (w4.e_2.a(historyUIModel, HistoryUiModel.Idle.INSTANCE)) {
            this.isEmpty.k(false);
        } else if (historyUIModel instanceof HistoryUiModel.Loaded) {
            System.out.println("HISTORY_EVENT: called in next");
            this.isLoading.k(false);
            // Item count as text, e.g. 3 items gives "3". It reads "0" until the first Loaded
            // value.
            this.countText.k(String.valueOf(((HistoryUiModel.Loaded) historyUIModel).items.size()));
            this.historyItems.k(((HistoryUiModel.Loaded) historyUIModel).items);
        } else {
            // Any model not listed above is rejected.
            throw new b9.d_2();
        }
    }

    @Override
    public h8.h_2 createViewStream(UiEvent uiEvent) {
        HistoryEvent event = (HistoryEvent) uiEvent;
        h8.h_2 dataFlow;
        // Only Load and Reset return a stream. Retry, Refresh and unknown events throw.
        if (w4.e_2.a(event, HistoryEvent.Retry.INSTANCE)) {
            throw new b9.e_2(null, 1);
        } else if (w4.e_2.a(event, HistoryEvent.Load.INSTANCE)) {
            // Each history emission is mapped through EventSource bound to this view model.
            h8.b_2 history = repository.dao.history();
            EventSource source = new EventSource(this);
            Objects.requireNonNull(history);
            o8.e_2 mapped = new o8.e_2<>(history, source);
            dataFlow = new q8.e_2<>(mapped);
        } else if (w4.e_2.a(event, HistoryEvent.Refresh.INSTANCE)) {
            throw new b9.e_2(null, 1);
        } else if (w4.e_2.a(event, HistoryEvent.Reset.INSTANCE)) {
            dataFlow = new q8.b_2<>(new StateSource(this));
        } else {
            throw new b9.d_2();
        }
        return dataFlow;
    }
}
