package fastadapter.events;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IHookable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IItemVHFactory;
import com.mikepenz.fastadapter.utils.EventHookUtilKt;

public class DefaultViewHolderFactory<Item extends IItem<? extends RecyclerView.ViewHolder>> implements ViewHolderFactory<Item> {
    @Override
    public RecyclerView.ViewHolder registerViewHolder(FastAdapter<Item> fastAdapter,RecyclerView.ViewHolder holder, IItemVHFactory<?>itemVHFactory) {
        Intrinsics.checkNotNullParameter(itemVHFactory, "itemVHFactory");

        // If the adapter has no event hook list yet, one is created and stored back, so later registrations
        // reuse it.
        List viewHolders = fastAdapter.getEventHooks();

        if (viewHolders == null) {
            viewHolders = new LinkedList();
            fastAdapter.addEventHooks(viewHolders);
        }

        EventHookUtilKt.bind(viewHolders, holder);
        // Only an itemVHFactory that is an IHookable also gets the holder added to its own list. The
        // same holder is returned either way.
        IHookable itemFactory = !(itemVHFactory instanceof IHookable) ? null : (IHookable)itemVHFactory;
        if (itemFactory != null) {
            List factoryViewHolders = itemFactory.getEventHooks();
            if (factoryViewHolders != null) {
                EventHookUtilKt.bind(factoryViewHolders, holder);
                return holder;
            }
        }

        return holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(FastAdapter<Item> fastAdapter,ViewGroup parent, int viewType, IItemVHFactory<?> itemVHFactory
    ) {
        Intrinsics.checkNotNullParameter(itemVHFactory, "itemVHFactory");
        // The holder comes from the item's factory alone.
        RecyclerView.ViewHolder viewHolder = itemVHFactory.getViewHolder(parent);

        return viewHolder;
    }
}
