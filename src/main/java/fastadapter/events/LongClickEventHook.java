package fastadapter.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * Long-click counterpart of ClickEventHook. onLongClick returns a boolean. Both bind methods
 * return null unless a subclass overrides them.
 */
public abstract class LongClickEventHook<Item extends IItem<? extends RecyclerView.ViewHolder>> extends com.mikepenz.fastadapter.listeners.LongClickEventHook<Item> implements EventHook<Item> {

    /**
     * @param v            the view which was longCLicked
     * @param position     the current position
     * @param fastAdapter  the fastAdapter
     * @param item         the corresponding item which was longClicked
     */
    public abstract boolean onLongClick(View v, int position, FastAdapter<Item> fastAdapter, Item item);

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        return null;
    }
}
