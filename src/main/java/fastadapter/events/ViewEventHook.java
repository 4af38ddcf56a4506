package fastadapter.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.mikepenz.fastadapter.IItem;

/**
 * Click hook that passes only the view and its holder, with no position or item. Both bind methods
 * return null unless a subclass overrides them.
 */
public abstract class ViewEventHook<Item extends IItem<? extends RecyclerView.ViewHolder>> implements EventHook<Item> {

    /**
     * @param v          the view which was clicked
     * @param viewHolder the corresponding viewHolder which was clicked
     */
    public abstract void onViewClick(View v, RecyclerView.ViewHolder viewHolder);

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        return null;
    }
}
