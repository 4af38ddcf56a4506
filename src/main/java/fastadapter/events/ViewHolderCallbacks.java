/*
 * Declares five holder lifecycle callbacks: binding with payloads, attach, detach, unbind and
 * recycle failure. Each takes the holder and its position. DefaultViewHolderCallbacks implements
 * them through view tags.
 */
package fastadapter.events;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ViewHolderCallbacks {
     void onViewDetachedFromWindow(RecyclerView.ViewHolder holder, int position);

     void bindViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List<? extends Object> payloads);

     void onViewAttachedToWindow(RecyclerView.ViewHolder holder, int position);

     void unbindViewHolder(RecyclerView.ViewHolder holder, int position);

     boolean onFailedToRecycle(RecyclerView.ViewHolder holder, int position);
}
