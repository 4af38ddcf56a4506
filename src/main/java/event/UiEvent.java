package event;

/** What a screen sends its view model (BaseViewModel.dispatchEvent): a MainEvent or a HistoryEvent. */
public interface UiEvent {
}
