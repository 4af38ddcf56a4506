/*
 * Tests DefaultViewHolderFactory and DefaultViewHolderCallbacks with FastAdapter, using a Row item
 * that appends each lifecycle callback's name to calls. The first test drives the factory and the
 * callbacks by hand and shows that the callbacks reach the row only through tags on the holder's
 * itemView: the adapter tag first, then the item tag set during binding. The second test lets a
 * real RecyclerView bind two rows and checks that the click and long-click hooks receive the
 * tapped row's position and item.
 */
package fastadapter.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.R;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultViewHolderCallbacksTest {
    /**
     * Builds its view in code rather than inflating a layout, and returns true from
     * failedToRecycle, which the callbacks pass through.
     */
    static final class Row extends AbstractItem<RecyclerView.ViewHolder> {
        final List<String> calls = new ArrayList<>();

        @Override public int getType() { return 1; }
        @Override public int getLayoutRes() { return 0; }
        @Override public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) { return getViewHolder(new View(parent.getContext())); }
        @Override public RecyclerView.ViewHolder getViewHolder(View v) { return new RecyclerView.ViewHolder(v) { }; }
        @Override public void bindView(RecyclerView.ViewHolder holder, List<?> payloads) { calls.add("bind"); }
        @Override public void unbindView(RecyclerView.ViewHolder holder) { calls.add("unbind"); }
        @Override public void attachToWindow(RecyclerView.ViewHolder holder) { calls.add("attach"); }
        @Override public void detachFromWindow(RecyclerView.ViewHolder holder) { calls.add("detach"); }
        @Override public boolean failedToRecycle(RecyclerView.ViewHolder holder) { calls.add("recycle"); return true; }
    }

    @Test
    public void factoryCreatesAndHooksHoldersAndCallbacksReachTheItemThroughTheTags() {
        Row row = new Row();
        ItemAdapter<Row> items = new ItemAdapter<>();
        FastAdapter<Row> adapter = FastAdapter.Companion.with(items);
        items.add(row);
        adapter.addEventHook(new ClickEventHook<Row>() {
            @Override public View onBind(RecyclerView.ViewHolder holder) { return holder.itemView; }
            @Override public void onClick(View v, int position, FastAdapter<Row> fastAdapter, Row item) { }
        });

        DefaultViewHolderFactory<Row> factory = new DefaultViewHolderFactory<>();
        // View type 1 matches Row.getType().
        RecyclerView.ViewHolder holder = factory.createViewHolder(adapter, new FrameLayout(RuntimeEnvironment.getApplication()), 1, row);
        // Registering returns the same holder and attaches the click hook's listener to itemView.
        assertSame(holder, factory.registerViewHolder(adapter, holder, row));
        assertTrue(holder.itemView.hasOnClickListeners());

        DefaultViewHolderCallbacks<Row> callbacks = new DefaultViewHolderCallbacks<>();
        callbacks.bindViewHolderWithPayloads(holder, 0, Collections.emptyList());
        assertTrue(row.calls.isEmpty()); // no adapter tag yet
        // Set by hand so that the next bind can find the adapter, resolve the row at position 0
        // and store it under the item tag.
        holder.itemView.setTag(R.id.fastadapter_item_adapter, adapter);
        callbacks.bindViewHolderWithPayloads(holder, 0, Collections.emptyList());
        assertSame(row, holder.itemView.getTag(R.id.fastadapter_item));
        callbacks.onViewAttachedToWindow(holder, 0);
        callbacks.onViewDetachedFromWindow(holder, 0);
        // While the row is tagged, the row's own answer of true comes back.
        assertTrue(callbacks.onFailedToRecycle(holder, 0));
        callbacks.unbindViewHolder(holder, 0);
        assertNull(holder.itemView.getTag(R.id.fastadapter_item));
        assertNull(holder.itemView.getTag(R.id.fastadapter_item_adapter));
        // Unbinding cleared both tags, so there is no row to ask and the result is false. The
        // second unbind adds nothing to calls.
        assertFalse(callbacks.onFailedToRecycle(holder, 0));
        callbacks.unbindViewHolder(holder, 0);
        assertEquals(List.of("bind", "attach", "detach", "recycle", "unbind"), row.calls);
    }

    @Test
    public void aClickAndALongClickOnARowReachTheTreeHooksWithItsPositionAndItem() {
        ItemAdapter<Row> items = new ItemAdapter<>();
        FastAdapter<Row> adapter = FastAdapter.Companion.with(items);
        Row first = new Row();
        Row second = new Row();
        items.add(first, second);
        List<Object> seen = new ArrayList<>();
        adapter.addEventHook(new ClickEventHook<Row>() {
            @Override public View onBind(RecyclerView.ViewHolder holder) { return holder.itemView; }
            @Override public void onClick(View v, int position, FastAdapter<Row> fastAdapter, Row item) { seen.add(position); seen.add(item); }
        });
        adapter.addEventHook(new LongClickEventHook<Row>() {
            @Override public View onBind(RecyclerView.ViewHolder holder) { return holder.itemView; }
            @Override public boolean onLongClick(View v, int position, FastAdapter<Row> fastAdapter, Row item) { seen.add("long " + position); return true; }
        });

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // A 100 by 100 size lets both rows lay out, so child index 1 is the second row.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        list.getChildAt(1).performClick();
        // true comes back because the long-click hook consumed the event.
        assertTrue(list.getChildAt(1).performLongClick());
        // The click records position 1 and the second row, then the long click records "long 1".
        assertEquals(List.of(1, second, "long 1"), seen);
    }
}
