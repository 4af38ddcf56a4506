/*
 * Closed set of history-screen events. The private constructor lets only the nested classes extend
 * it, and each of them is a stateless singleton, so handlers can tell events apart by identity or
 * with instanceof.
 */
package history;

import event.UiEvent;

/** The history screen's events: load the deleted goals, or reset (clear) the history. */
public abstract class HistoryEvent implements UiEvent {
    private HistoryEvent() {
    }

    public static final class Load extends HistoryEvent {
        public static final Load INSTANCE = new Load();

        private Load() {
        }
    }

    public static final class Refresh extends HistoryEvent {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    public static final class Retry extends HistoryEvent {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class Reset extends HistoryEvent {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
        }
    }
}
