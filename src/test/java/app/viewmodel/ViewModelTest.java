/*
 * Drives MainViewModel and HistoryViewModel with events over the real repository and an in-memory
 * Room setup, then reads their LiveData. setUp runs one query so the database exists before any
 * view model subscribes. The insert helper writes goals directly, and the view models pick them up
 * through their streams. Every view model is recorded in viewModels so tearDown can clear it
 * before the work manager goes away. Results arrive asynchronously, so each check first awaits the
 * LiveData value it needs.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestSupport.await;
import static testsupport.TestSupport.offMain;

import androidx.work.impl.WorkManagerImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.goal.Repository;
import app.model.CountdownItem;
import app.model.HistoryItem;
import history.HistoryEvent;
import kotlin.NotImplementedError;
import main.MainEvent;
import model.CategoryFilter;
import model.ColorFilter;
import model.CompletedFilter;
import model.DateFilter;
import model.FilterType;
import model.Goal;
import model.PriorityFilter;
import model.Selection;
import testsupport.TestSupport;

/** The view models over the real repository and Room: events in, LiveData out. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelTest {
    private Repository repository;
    private WorkManagerImpl workManager;
    private final List<BaseViewModel> viewModels = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        workManager = TestSupport.setUpWorkManager();
        repository = new Repository(RuntimeEnvironment.getApplication());
        // The first query creates the database and enqueues seeding, but this setUp does not wait
        // for the seeding to finish.
        offMain(() -> repository.dao.creatorContent());
    }

    @After
    public void tearDown() {
        // Clearing each view model stops its subscriptions before the work manager is torn down.
        for (BaseViewModel viewModel : viewModels) {
            viewModel.onCleared();
        }
        TestSupport.tearDown(workManager);
    }

    /**
     * Deleted goals get completedAt 1500, and all others get null. The history tests read that
     * value back as elapsedTime.
     */
    private long insert(String title, int category, int priority, int color, boolean completed, long created,
            boolean deleted) throws Exception {
        Goal goal = new Goal(title, title + " notes", 1, 1000L, 2000L, 0L, 0L, 0L, completed, deleted, category, color,
                priority, deleted ? 1500L : null, created, false);
        return TestSupport.insert(goal);
    }

    /**
     * Records the view model for cleanup before sending the first event.
     */
    private MainViewModel main(MainEvent event) {
        MainViewModel viewModel = new MainViewModel(repository, null, 2);
        viewModels.add(viewModel);
        viewModel.handleEvent(event);
        return viewModel;
    }

    /**
     * Joins titles with ';' so one string comparison checks both which goals are present and their
     * order.
     */
    private static String titles(List<CountdownItem> items) {
        StringBuilder text = new StringBuilder();
        for (CountdownItem item : items) {
            text.append(item.title).append(';');
        }
        return text.toString();
    }

    @Test
    public void loadShowsTheGoalsAndFollowsTheDatabase() throws Exception {
        MainViewModel viewModel = main(MainEvent.Load.INSTANCE);
        await(() -> viewModel.items.getValue() != null);
        // The first emission is an empty list, with isEmpty true and count "0". The later insert
        // updates the same view model without another event.
        assertTrue(viewModel.items.getValue().isEmpty());
        assertTrue(viewModel.isEmpty.getValue());
        assertEquals("0", viewModel.countText.getValue());

        insert("Run", 2, 1, 3, false, 10L, false);
        await(() -> viewModel.items.getValue().size() == 1);
        CountdownItem card = viewModel.items.getValue().get(0);
        assertEquals("Run", card.title);
        assertEquals(util.ImageLoader.resolve(2), card.categoryIcon);
        assertEquals(100f, card.progress, 0f);
        assertFalse(viewModel.isEmpty.getValue());
        assertEquals("1", viewModel.countText.getValue());
        assertNull(viewModel.selectedTitle.getValue());
    }

    @Test
    public void eachFilterKeepsOnlyTheGoalsItSelects() throws Exception {
        // The two goals differ on every filtered field. Old has category 1, priority 2, colour 3,
        // is completed and was created at 1000. New has 0 for all three, is not completed and was
        // created at 5000.
        insert("Old", 1, 2, 3, true, 1000L, false);
        insert("New", 0, 0, 0, false, 5000L, false);
        Object[][] cases = {
                {FilterType.CREATION_DATE, new DateFilter(3000L, true), "New;"},
                {FilterType.CREATION_DATE, new DateFilter(3000L, false), "Old;"},
                {FilterType.CATEGORY, new CategoryFilter(1), "Old;"},
                {FilterType.PRIORITY, new PriorityFilter(0), "New;"},
                {FilterType.COLOR, new ColorFilter(3), "Old;"},
                {FilterType.COMPLETED, new CompletedFilter(false), "New;"},
        };
        for (Object[] c : cases) {
            // The selection title doubles as a marker: once selectedTitle equals it, the filter
            // has been applied. The same string is the assertion message for that case.
            String title = c[0] + " " + c[2];
            MainViewModel viewModel = main(new MainEvent.ItemSelected(
                    new Selection((FilterType) c[0], (Serializable) c[1], title)));
            await(() -> title.equals(viewModel.selectedTitle.getValue()));
            assertEquals(title, c[2], titles(viewModel.items.getValue()));
        }
    }

    @Test
    public void retryFailsIntoErrorsAndLaterEventsStillLoad() throws Exception {
        insert("Read", 0, 0, 0, false, 10L, false);
        // Retry ends in a NotImplementedError on errors, and items is never set.
        MainViewModel viewModel = main(MainEvent.Retry.INSTANCE);
        await(() -> viewModel.errors.getValue() != null);
        assertTrue(viewModel.errors.getValue() instanceof NotImplementedError);
        assertNull(viewModel.items.getValue());

        // The view model subscribes again on the IO scheduler; events sent before that are dropped.
        await(viewModel.events::hasObservers);
        // The view model is still usable after the error: a Load sent once it is subscribed again
        // lists the inserted goal.
        viewModel.handleEvent(MainEvent.Load.INSTANCE);
        await(() -> viewModel.items.getValue() != null);
        assertEquals("Read;", titles(viewModel.items.getValue()));
    }

    @Test
    public void historyListsDeletedGoalsAndResetClearsThem() throws Exception {
        insert("Kept", 0, 0, 0, false, 10L, false);
        // Only the deleted goal appears in history. Its completedAt of 1500 shows as elapsedTime,
        // and colour 5 as colorIndex.
        long gone = insert("Gone", 4, 0, 5, true, 10L, true);
        HistoryViewModel viewModel = new HistoryViewModel(repository);
        viewModels.add(viewModel);
        viewModel.handleEvent(HistoryEvent.Load.INSTANCE);
        await(() -> viewModel.historyItems.getValue() != null);
        List<HistoryItem> items = viewModel.historyItems.getValue();
        assertEquals(1, items.size());
        HistoryItem item = items.get(0);
        assertEquals(gone, item.id);
        assertEquals("Gone", item.title);
        assertEquals(Long.valueOf(1500L), item.elapsedTime);
        assertFalse(item.open);
        assertEquals(5, item.colorIndex);
        assertEquals("1", viewModel.countText.getValue());

        // Reset empties the history. The seeded creator content and the goal that was not deleted
        // are both still stored.
        viewModel.handleEvent(HistoryEvent.Reset.INSTANCE);
        await(() -> viewModel.historyItems.getValue().isEmpty());
        assertTrue(viewModel.isEmpty.getValue());
        assertEquals("0", viewModel.countText.getValue());
        assertTrue(offMain(() -> repository.dao.creatorContent()).size() > 0);
        assertEquals(1, (int) offMain(() -> repository.dao.goals(true).blockingFirst().size()));
    }
}
