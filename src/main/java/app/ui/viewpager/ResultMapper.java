/*
 * Applied to each goal list that the main view model's stream emits for one selection. Each goal
 * is tested with the view model's filter against that selection, and the kept goals become cards
 * in input order. The selection travels with the cards in the Loaded model.
 */
package app.ui.viewpager;

import java.util.ArrayList;
import java.util.List;

import app.model.CountdownItem;
import app.viewmodel.MainViewModel;
import io.reactivex.rxjava3.functions.Function;
import main.MainUiModel;
import model.Goal;
import model.Selection;

/** Maps each list of goals to the main screen's cards, keeping those the selection matches. */
public final class ResultMapper implements Function<List<Goal>, MainUiModel> {
    private final Selection selection;
    private final MainViewModel viewModel;

    public ResultMapper(Selection selection, MainViewModel viewModel) {
        this.selection = selection;
        this.viewModel = viewModel;
    }

    @Override
    public MainUiModel apply(List<Goal> goals) {
        List<CountdownItem> items = new ArrayList<>(goals.size());
        for (Goal goal : goals) {
            // When no goal matches, the result is Loaded with an empty list.
            if (viewModel.filter.matches(goal, selection)) {
                items.add(viewModel.toDisplayItem(goal));
            }
        }
        return new MainUiModel.Loaded(items, selection);
    }
}
