/*
 * Displays goal history entries as summary cards in a RecyclerView whose contents live in an
 * AsyncListDiffer that uses ItemDiffCallback. Each bind writes the title, the formatted active and
 * elapsed times, an open or closed state line, the description, the category icon and the card
 * tint. It also installs a click handler built from the holder and the entry. The action listener
 * given to the constructor is passed unchanged into every view holder.
 */
package app.ui.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.setinstone.R;

import app.binding.CardSummaryBinding;
import util.ImageLoader;
import app.model.HistoryItem;
import app.time.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both the item count and the bound entries come from its current list, which it replaces
     * after diffing each submitted list.
     */
    public final AsyncListDiffer<HistoryItem> differ;

    /**
     * The caller's action listener, forwarded to each view holder when it is created.
     */
    public final app.ui.adapters.ItemAdapter.OnItemActionListener adapter;

    public ItemAdapter(app.ui.adapters.ItemAdapter.OnItemActionListener listener, int tag) {
        super();
        this.adapter = listener;
        app.ui.adapters.ItemDiffCallback callback = new ItemDiffCallback();
        this.differ = new AsyncListDiffer<>(this, callback);
    }

    public interface OnItemActionListener {
        void onItemAction(int action, HistoryItem item);
    }

    /**
     * Holds the card's generated binding together with the action listener it was created with.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int COMPANION;
        final public CardSummaryBinding binding;
        final public app.ui.adapters.ItemAdapter.OnItemActionListener adapter;

        public ItemViewHolder(View itemView, app.ui.adapters.ItemAdapter.OnItemActionListener adapter) {
            super(itemView);
            this.adapter = adapter;
            int sizeUnset = CardSummaryBinding.DEFAULT_VALUE;
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            this.binding = (CardSummaryBinding) DataBindingUtil.bind(itemView);
        }

        static {
            COMPANION = 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the summary card layout; attachToRoot is false because RecyclerView attaches
        // the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_goal_completed_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf…      false\n            )");
        app.ui.adapters.ItemAdapter.OnItemActionListener adapter = this.adapter;
        return new ItemAdapter.ItemViewHolder(itemView, adapter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ItemAdapter.ItemViewHolder) {
            ItemAdapter.ItemViewHolder itemHolder = (ItemAdapter.ItemViewHolder) holder;
            Object value = differ.getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(value, "differ.currentList[position]");
            HistoryItem item = (HistoryItem) value;
            Intrinsics.checkNotNullParameter(item, "item");
            // A fresh handler is made on each bind, so a recycled card's clicks refer to the entry
            // now bound.
            itemHolder.itemView.setOnClickListener(new app.ui.licenses.ItemClickHandler(itemHolder, item));
            itemHolder.binding.txtTitle.setText(item.title);
            // The views looked up by id serve only to reach a Context for resource strings; the
            // text itself goes into the binding's fields.
            TextBold textTitle = (TextBold) itemHolder.itemView.findViewById(R.id.txtTitle);
            TextView textValue = itemHolder.binding.txtActiveTime;
            Object[] activeTimeArgs = new Object[1];
            app.time.TimeFormatter timeFormatter = TimeFormatter.FACTORY.getInstance();
            // activeTime is formatted by formatTime and inserted as the only argument of
            // summary_active_time.
            activeTimeArgs[0] = timeFormatter.formatTime(item.activeTime);
            textValue.setText(textTitle.getContext().getString(R.string.summary_active_time, activeTimeArgs));
            TextBold textDescription = (TextBold) itemHolder.itemView.findViewById(R.id.txtDesc);
            TextView textExtra = itemHolder.binding.txtTimeCounter;
            Object[] elapsedTimeArgs = new Object[1];
            app.time.TimeFormatter timeFormatter2 = TimeFormatter.FACTORY.getInstance();
            Long elapsedTime = item.elapsedTime;
            // A null elapsedTime is shown as a formatted zero rather than being unboxed.
            elapsedTimeArgs[0] = timeFormatter2.formatTime(elapsedTime != null ? elapsedTime.longValue() : 0L);
            textExtra.setText(textDescription.getContext().getString(R.string.time_elapsed, elapsedTimeArgs));
            TextView textView = itemHolder.binding.txtDesc;
            Object[] openStateArgs = new Object[1];
            // open picks the open or closed label, which is then inserted into is_app_open.
            openStateArgs[0] = item.open ? textView.getContext().getString(R.string.open) : textView.getContext().getString(R.string.closed);
            textView.setText(textView.getContext().getString(R.string.is_app_open, openStateArgs));
            itemHolder.binding.txtSubtitle.setText(item.description);
            ImageView imageView = itemHolder.binding.imgCategory;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.imgCategory");
            ImageLoader.loadImage(imageView, item.categoryIcon);
            FrameLayout frameLayout = itemHolder.binding.layoutCard;
            // This is the same tint lookup as the countdown cards: a bad index, an unparseable
            // color or a missing background is caught and logged, and the current tint stays.
            try {
                Drawable background = frameLayout.getBackground();
                background.setTint(Color.parseColor(frameLayout.getContext().getResources().getStringArray(R.array.goal_colors)[item.colorIndex]));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Intrinsics.checkNotNullExpressionValue(frameLayout, "with(itemView) {\n       …\n\n            }\n        }");
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

}
