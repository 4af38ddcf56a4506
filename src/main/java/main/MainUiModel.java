/*
 * Closed set of main-screen states. Loading, Dismiss and Cancel are stateless singletons. Loaded
 * carries the cards together with the selection behind them, so the screen can show the list and
 * the chip's title from one value.
 */
package main;

import java.util.List;

import app.model.CountdownItem;
import model.Selection;

/** What the main view model's streams emit for MainViewModel.onNext to show. */
public abstract class MainUiModel {
    private MainUiModel() {
    }

    public static final class Loading extends MainUiModel {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Dismiss extends MainUiModel {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    public static final class Cancel extends MainUiModel {
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
        }
    }

    /** The cards to show and the selection they were filtered by (null: unfiltered). */
    public static final class Loaded extends MainUiModel {
        public final List<CountdownItem> items;
        public final Selection selection;

        /**
         * Stores the list as given, not a copy.
         */
        public Loaded(List<CountdownItem> items, Selection selection) {
            this.items = items;
            this.selection = selection;
        }
    }
}
