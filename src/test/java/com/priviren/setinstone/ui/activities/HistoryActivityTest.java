/*
 * Drives HistoryActivity over the test WorkManager and goals inserted with TestSupport.insert.
 * Rows are read by binding them through the activity's own adapter rather than from the screen.
 * One test walks the list, both sort toggles, an item click and clearing; the other checks the
 * empty state. Every test opens the activity through open, which keeps the controller so tearDown
 * can pause, stop and destroy it before WorkManager is released.
 */
package com.priviren.setinstone.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static testsupport.TestSupport.await;
import static testsupport.TestSupport.insert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import app.binding.CardSummaryBinding;
import app.binding.SortBinding;
import app.dialog.ConfirmDialog;
import app.model.HistoryItem;
import app.time.TimeFormatter;
import app.ui.adapters.ItemAdapter;

import com.priviren.setinstone.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestSupport;

/** The history screen over the real view model, repository and Room. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private WorkManagerImpl workManager;
    /**
     * Set only by open, and tearDown uses it, so each test must call open.
     */
    private ActivityController<HistoryActivity> controller;

    @Before
    public void setUp() {
        workManager = TestSupport.setUpWorkManager();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        TestSupport.tearDown(workManager);
    }

    private HistoryActivity open() {
        controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        return controller.get();
    }

    /** A row's texts as the adapter binds them: title, description, open state, active and elapsed times. */
    private static String row(HistoryActivity activity, int position) {
        // Binds a fresh holder at the position instead of reading an on-screen child, so the text
        // is checked whether or not the RecyclerView has laid that row out.
        RecyclerView.ViewHolder holder = activity.mAdapter.onCreateViewHolder(activity.mRvMain, 0);
        activity.mAdapter.onBindViewHolder(holder, position);
        CardSummaryBinding card = ((ItemAdapter.ItemViewHolder) holder).binding;
        return card.txtTitle.getText() + "|" + card.txtSubtitle.getText() + "|" + card.txtDesc.getText()
                + "|" + card.txtActiveTime.getText() + "|" + card.txtTimeCounter.getText();
    }

    @Test
    public void listsDeletedGoalsSortsThemAndClearsAfterConfirming() throws Exception {
        // Only goals given a deletion time are history: Kept, with null, never shows, so the count
        // is two. Alpha, flagged true, reads closed; Beta, flagged false, reads open. Both rows
        // show a start of 1000 ms.
        insert("Kept", false, null);
        insert("Alpha", true, 1500L);
        insert("Beta", false, 2500L);
        HistoryActivity activity = open();
        await(() -> activity.mAdapter.getItemCount() == 2);
        TimeFormatter time = TimeFormatter.FACTORY.getInstance();
        // Ascending, as the chip says: the earliest deletion first.
        assertEquals("Alpha|Alpha notes|Status: closed|Started " + time.formatTime(1000L) + "|Ended "
                + time.formatTime(1500L), row(activity, 0));
        assertEquals("Beta|Beta notes|Status: open|Started " + time.formatTime(1000L) + "|Ended "
                + time.formatTime(2500L), row(activity, 1));
        assertEquals(View.GONE, activity.mNoDataLayout.getVisibility());
        SortBinding binding = (SortBinding) activity.mBinding;
        // The count chip shows the number of listed items as text.
        assertEquals("2", binding.countChip.getText().toString());

        // The chip (over the event bus) and the sort icon each reverse the list and flip the chip.
        CharSequence order = binding.sortOrderChip.getText().toString();
        assertEquals(activity.getString(R.string.ascending), order);
        binding.sortOrderChip.performClick();
        // Beta at row 0 shows the order reversed. The icon then puts Alpha first again and
        // restores the original chip text.
        await(() -> row(activity, 0).startsWith("Beta|"));
        assertNotEquals(order, binding.sortOrderChip.getText().toString());
        activity.mRightIcon.performClick();
        await(() -> row(activity, 0).startsWith("Alpha|"));
        assertEquals(order, binding.sortOrderChip.getText().toString());

        // An adapter made with a listener hands it a row's click with that row's item.
        List<HistoryItem> clicked = new ArrayList<>();
        // A separate adapter is fed the same current list. Clicking the holder bound at position 1
        // must report item 1, which is Beta in the restored order.
        ItemAdapter listening = new ItemAdapter((action, item) -> clicked.add(item), 1);
        listening.differ.submitList(activity.mAdapter.differ.getCurrentList());
        RecyclerView.ViewHolder holder = listening.onCreateViewHolder(activity.mRvMain, 0);
        listening.onBindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertEquals(List.of(activity.mAdapter.differ.getCurrentList().get(1)), clicked);

        // The left icon asks for confirmation with the clear-history message before clearing.
        activity.mLeftIcon.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_are_you_sure_clear_history), dialog.messageView.getText().toString());
        dialog.positiveButton.performClick();
        await(() -> activity.mAdapter.getItemCount() == 0 && activity.mNoDataLayout.getVisibility() == View.VISIBLE);
        assertEquals("0", binding.countChip.getText().toString());
        // The stored history is empty as well, read off the main thread from the first emission of
        // the repository query.
        assertEquals(0, (int) TestSupport.offMain(() -> activity.mViewModel.repository.dao.history().blockingFirst().size()));
    }

    @Test
    public void showsTheEmptyStateWhenThereIsNoHistory() throws Exception {
        // A lone goal with no deletion time leaves history empty, so the empty layout shows with
        // its message and the history title.
        insert("Kept", false, null);
        HistoryActivity activity = open();
        await(() -> activity.mNoDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.mAdapter.getItemCount());
        assertEquals(activity.getString(R.string.history_no_item), activity.mNoDataBinding.textEmpty.getText().toString());
        assertEquals(activity.getString(R.string.history_title), activity.mBinder.title.getText().toString());
    }
}
