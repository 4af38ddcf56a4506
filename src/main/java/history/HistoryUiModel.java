/*
 * Closed set of history-screen states. The private constructor keeps every subclass nested, the
 * three stateless states are singletons, and only Loaded carries data.
 */
package history;

import java.util.List;

import app.model.HistoryItem;

/** What the history view model's streams emit for HistoryViewModel.onNext to show. */
public abstract class HistoryUiModel {
    private HistoryUiModel() {
    }

    public static final class Loading extends HistoryUiModel {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Empty extends HistoryUiModel {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Idle extends HistoryUiModel {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loaded extends HistoryUiModel {
        public final List<HistoryItem> items;

        /**
         * Keeps the given list as is, not a copy, so later changes to that list show through.
         */
        public Loaded(List<HistoryItem> items) {
            this.items = items;
        }
    }
}
