package fastadapter.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import x6.j_2;

/**
 * A hook reports one view through onBind or several through onBindMany. The shown implementations
 * return null from both.
 */
public interface EventHook<Item extends j_2<? extends RecyclerView.ViewHolder>> {
     View onBind(RecyclerView.ViewHolder viewHolder);

     List<View> onBindMany(RecyclerView.ViewHolder viewHolder);
}
