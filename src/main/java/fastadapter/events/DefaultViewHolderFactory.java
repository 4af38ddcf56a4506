package fastadapter.events;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import x6.j_2;
import x6.l_2;

public class DefaultViewHolderFactory<Item extends j_2<? extends RecyclerView.ViewHolder>> implements ViewHolderFactory<Item> {
    @Override
    public RecyclerView.ViewHolder registerViewHolder(x6.b_2<Item> fastAdapter,RecyclerView.ViewHolder holder, l_2<?>itemVHFactory) {
        Intrinsics.checkNotNullParameter(itemVHFactory, "itemVHFactory");

        // If the adapter has no h list yet, one is created and stored back, so later registrations
        // reuse it.
        List viewHolders = fastAdapter.h;

        if (viewHolders == null) {
            viewHolders = new LinkedList();
            fastAdapter.h = viewHolders;
        }

        b7.e_2.b(viewHolders, holder);
        // Only an itemVHFactory that is an x6.g_2 also gets the holder added to its own list. The
        // same holder is returned either way.
        x6.g_2 itemFactory = !(itemVHFactory instanceof x6.g_2) ? null : (x6.g_2)itemVHFactory;
        if (itemFactory != null) {
            List factoryViewHolders = itemFactory.a();
            if (factoryViewHolders != null) {
                b7.e_2.b(factoryViewHolders, holder);
                return holder;
            }
        }

        return holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(x6.b_2<Item> fastAdapter,ViewGroup parent, int viewType, l_2<?> itemVHFactory
    ) {
        Intrinsics.checkNotNullParameter(itemVHFactory, "itemVHFactory");
        // The holder comes from the item's factory alone.
        RecyclerView.ViewHolder viewHolder = itemVHFactory.i(parent);

        return viewHolder;
    }
}
