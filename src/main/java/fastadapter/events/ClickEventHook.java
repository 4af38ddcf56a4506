package fastadapter.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * Hook for plain clicks. onClick gets the position, adapter and item. Both bind methods return
 * null unless a subclass overrides them.
 */
public abstract class ClickEventHook<Item extends IItem<? extends RecyclerView.ViewHolder>> extends com.mikepenz.fastadapter.listeners.ClickEventHook<Item> implements EventHook<Item> {

    /**
     * @param v            the view which was clicked
     * @param position     the current position
     * @param fastAdapter  the fastAdapter
     * @param item         the corresponding item which was clicked
     */
    public abstract void onClick(View v, int position, FastAdapter<Item> fastAdapter, Item item);

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        return null;
    }
}
