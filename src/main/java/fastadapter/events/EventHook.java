/*
 * Repeats the library EventHook's onBind and onBindMany. Each takes a holder and returns the view,
 * or the views, that the hook handles.
 */
package fastadapter.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.mikepenz.fastadapter.IItem;

public interface EventHook<Item extends IItem<? extends RecyclerView.ViewHolder>> extends com.mikepenz.fastadapter.listeners.EventHook<Item> {
     View onBind(RecyclerView.ViewHolder viewHolder);

     List<View> onBindMany(RecyclerView.ViewHolder viewHolder);
}
