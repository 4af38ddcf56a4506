/*
 * Closed set of main-screen events. The stateless events are singletons, and only ItemSelected
 * carries data, the filter selection to reload by.
 */
package main;

import event.UiEvent;
import model.Selection;

/** The main screen's events: load (or reload) the goals, unfiltered or with a selection. */
public abstract class MainEvent implements UiEvent {
    private MainEvent() {
    }

    public static final class Load extends MainEvent {
        public static final Load INSTANCE = new Load();

        private Load() {
        }
    }

    public static final class Refresh extends MainEvent {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    public static final class Retry extends MainEvent {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class Clear extends MainEvent {
        public static final Clear INSTANCE = new Clear();

        private Clear() {
        }
    }

    /** Reload keeping only the goals the filter's selection matches. */
    public static final class ItemSelected extends MainEvent {
        public final Selection selection;

        /**
         * A null selection is accepted, and ItemFilter.matches keeps every goal for a null
         * selection.
         */
        public ItemSelected(Selection selection) {
            this.selection = selection;
        }
    }
}
