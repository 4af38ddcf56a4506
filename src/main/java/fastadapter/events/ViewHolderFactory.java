/*
 * Declares two holder setup steps. createViewHolder builds a holder for a parent and view type
 * from an item factory. registerViewHolder takes an existing holder, binds event hooks to it, and
 * returns the holder to use.
 */
package fastadapter.events;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IItemVHFactory;

public interface ViewHolderFactory<Item extends IItem<? extends RecyclerView.ViewHolder>> {
     RecyclerView.ViewHolder registerViewHolder(FastAdapter<Item> fastAdapter, RecyclerView.ViewHolder holder, IItemVHFactory<?> itemVHFactory);

     RecyclerView.ViewHolder createViewHolder(FastAdapter<Item> fastAdapter, ViewGroup parent, int viewType, IItemVHFactory<?> itemVHFactory);
}
