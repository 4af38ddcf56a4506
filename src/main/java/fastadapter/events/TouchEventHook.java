package fastadapter.events;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * Touch hook. onTouch receives the MotionEvent and returns true when it consumed it. Both bind
 * methods return null unless a subclass overrides them.
 */
public abstract class TouchEventHook<Item extends IItem<? extends RecyclerView.ViewHolder>> extends com.mikepenz.fastadapter.listeners.TouchEventHook<Item> implements EventHook<Item> {

    /**
     * @param v           the view which was touched
     * @param event       the motion event
     * @param position    the current position
     * @param fastAdapter the FastAdapter the event was detected on
     * @param item        the item on which was touched
     * @return true if you have consumed the event
     */
    public abstract boolean onTouch(View v, MotionEvent event, int position, FastAdapter<Item> fastAdapter, Item item);

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        return null;
    }
}
