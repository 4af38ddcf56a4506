package fastadapter.events;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import x6.j_2;
import x6.l_2;

/**
 * createViewHolder builds a holder for a view type, and registerViewHolder records an existing
 * holder. Both take the item's holder factory.
 */
public interface ViewHolderFactory<Item extends j_2<? extends RecyclerView.ViewHolder>> {
     RecyclerView.ViewHolder registerViewHolder(x6.b_2<Item> fastAdapter, RecyclerView.ViewHolder holder, l_2<?> itemVHFactory);

     RecyclerView.ViewHolder createViewHolder(x6.b_2<Item> fastAdapter, ViewGroup parent, int viewType, l_2<?> itemVHFactory);
}
