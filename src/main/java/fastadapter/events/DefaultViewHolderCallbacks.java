/*
 * Carries out the item side and the holder side of each RecyclerView holder lifecycle event for
 * FastAdapter items. bindViewHolderWithPayloads must come first, since it stores the item that
 * later detach, unbind and recycle-failure calls act on. unbindViewHolder clears both tags, so the
 * unbind work runs at most once per bind. When no item can be found, each method does nothing,
 * except that unbinding logs an error and recycle failure returns false.
 */
package fastadapter.events;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.R;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * The item is read back from tags on itemView. Detach, unbind and recycle use the fastadapter_item
 * tag. Bind and attach read the adapter from the fastadapter_item_adapter tag and look up the
 * item by position.
 */
public class DefaultViewHolderCallbacks<Item extends IItem<? extends RecyclerView.ViewHolder>> implements ViewHolderCallbacks {
    @Override
    public void onViewDetachedFromWindow(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        // holder.itemView is checked before getTag is called, so a holder without an itemView is
        // treated like an untagged one.
        View itemView = null;
        if ((itemView = holder.itemView) == null) 
            itemView = null;
        Object object = itemView != null ? itemView.getTag(R.id.fastadapter_item) : null;

        // A tag of any other type counts as no item, and detaching then does nothing.
        IItem item = (IItem)(!( object instanceof IItem) ? null : object);
        if (item != null) {
            item.detachFromWindow(holder);
            FastAdapter.ViewHolder extendedViewHolder = (FastAdapter.ViewHolder)(!(holder instanceof FastAdapter.ViewHolder) ? null : holder);
        }
    }

    @Override
    public void bindViewHolderWithPayloads(
            RecyclerView.ViewHolder holder,
            int position,
            List<? extends Object> payloads
    ) {
        View itemView = null;
        if ((itemView = holder.itemView) == null) 
            itemView = null;
        // The adapter tag is read here rather than the item tag, because the item tag is only
        // written at the end of this method.
        Object object = itemView != null ? itemView.getTag(R.id.fastadapter_item_adapter) : null;

        FastAdapter<Item> fastAdapter = (FastAdapter)(!( object instanceof FastAdapter) ? null : object);
        // The position passed in selects the item, and a null result skips the whole bind,
        // including the tag write.
        IItem item = fastAdapter != null ? fastAdapter.getItem(position) : null;

        if (item != null) {
            // The item binds before the holder's own bindView, and both receive the same payloads.
            item.bindView(holder, payloads);
            FastAdapter.ViewHolder extendedViewHolder = (FastAdapter.ViewHolder)(!(holder instanceof FastAdapter.ViewHolder) ? null : holder);
            if (extendedViewHolder != null) {
                extendedViewHolder.bindView(item, payloads);
            }
            
            // Stores the bound item so that onViewDetachedFromWindow, unbindViewHolder and onFailedToRecycle
            // can find it without a position lookup. onViewAttachedToWindow does not set this tag.
            holder.itemView.setTag(R.id.fastadapter_item, item);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder, int position) {
        View itemView = null;
        if ((itemView = holder.itemView) == null) 
            itemView = null;
        // Attaching looks the item up by position, as binding does, and does not use the item tag.
        Object object = itemView != null ? itemView.getTag(R.id.fastadapter_item_adapter) : null;

        FastAdapter<Item> fastAdapter = (FastAdapter)(!( object instanceof FastAdapter) ? null : object);
        IItem item = fastAdapter != null ? fastAdapter.getItem(position) : null;

        if (item != null) {
            // An AbstractMethodError from attachToWindow is logged and the call carries on.
            try {
                item.attachToWindow(holder);
                FastAdapter.ViewHolder extendedViewHolder = (FastAdapter.ViewHolder)(!(holder instanceof FastAdapter.ViewHolder) ? null : holder);
            } catch (AbstractMethodError error) {
                Log.e("FastAdapter", error.toString());
            }
        }
    }

    @Override
    public void unbindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = null;
        if ((itemView = holder.itemView) == null) 
            itemView = null;

        // The item tag written during bind decides what is unbound; position is not used.
        Object object = itemView != null ? itemView.getTag(R.id.fastadapter_item) : null;

        IItem item = (IItem)(!( object instanceof IItem) ? null : object);
        if (item != null) {
            // The item unbinds before the holder, which reverses the bind order.
            item.unbindView(holder);
            FastAdapter.ViewHolder extendedViewHolder = (FastAdapter.ViewHolder)(!(holder instanceof FastAdapter.ViewHolder) ? null : holder);
            if (extendedViewHolder != null) {
                extendedViewHolder.unbindView(item);
            }

            // Clearing both tags means later detach, unbind or recycle-failure calls on this
            // holder find no item. A bind finds no adapter unless that tag is set again.
            holder.itemView.setTag(R.id.fastadapter_item, null);
            holder.itemView.setTag(R.id.fastadapter_item_adapter, null);
        } else {
            // Reached when unbind finds no item tag, for example a second unbind with no bind in
            // between.
            Log.e("FastAdapter", "The bindView method of this item should set the `Tag` on its itemView (https://github.com/mikepenz/FastAdapter/blob/develop/library-core/src/main/java/com/mikepenz/fastadapter/items/AbstractItem.kt#L22)");
        }
    }

    @Override
    public boolean onFailedToRecycle(RecyclerView.ViewHolder holder, int position) {
        View itemView = null;
        if ((itemView = holder.itemView) == null) 
            itemView = null;
        Object object = itemView != null ? itemView.getTag(R.id.fastadapter_item) : null;

        // Returns false when no item is tagged. In both branches the value returned equals
        // item.failedToRecycle(holder).
        IItem item = (IItem)(object instanceof IItem ? object : null);
        boolean result = false;
        if (item != null) {
            boolean failedToRecycle = item.failedToRecycle(holder);
            if (holder instanceof FastAdapter.ViewHolder) {
                if (!failedToRecycle) {
                    FastAdapter.ViewHolder extendedViewHolder = (FastAdapter.ViewHolder) holder;
                } else {
                    result = true;
                }
                failedToRecycle = result;
            }

            return failedToRecycle;
        } else {
            return false;
        }
    }
}
