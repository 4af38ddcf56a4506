/*
 * A single-choice list of strings held in an AsyncListDiffer. One row, fixed by the position
 * passed to the constructor, is drawn checked and bold with a check mark. Each holder receives
 * that position and the listener; binding compares it with the row's own position and attaches an
 * ItemClickListener that reports taps. The adapter itself never changes which row is checked.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckedTextBinding;

import com.priviren.setinstone.R;

import kotlin.jvm.internal.Intrinsics;

public final class StringListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter position drawn as checked; a value outside the list, such as -1, leaves every
     * row unchecked.
     */
    public final int selectedPosition;

    public final StringListAdapter.OnStringSelectedListener listener;

    public final AsyncListDiffer<String> differ;

    public StringListAdapter(int selectedPosition, StringListAdapter.OnStringSelectedListener listener) {
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        StringListAdapter.StringDiffCallback callback = new StringListAdapter.StringDiffCallback();
        this.differ = new AsyncListDiffer<>(this, callback);
    }

    public interface OnStringSelectedListener {
        void onStringSelected(int index, String value);
    }

    public static final class StringViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextBinding binding;
        /**
         * A copy of the adapter's selected position; every holder gets the same value.
         */
        public final int selected;
        public final StringListAdapter.OnStringSelectedListener listener;

        public StringViewHolder(View itemView, int selected, StringListAdapter.OnStringSelectedListener listener) {
            super(itemView);
            this.selected = selected;
            this.listener = listener;
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            binding = (CheckedTextBinding) DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Strings serve as their own identity, so two equal strings in one list count as the same item
     * to the differ.
     */
    public static final class StringDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual((String) oldItem, (String) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            String oldString = (String) oldItem;
            String newString = (String) newItem;
            return Intrinsics.areEqual(oldString, newString);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dialog, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf…      false\n            )");
        int selected = selectedPosition;
        StringListAdapter.OnStringSelectedListener listener = this.listener;
        return new StringListAdapter.StringViewHolder(itemView, selected, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof StringListAdapter.StringViewHolder) {
            StringListAdapter.StringViewHolder stringHolder = (StringListAdapter.StringViewHolder) holder;
            Object value = differ.getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(value, "differ.currentList[position]");
            String item = (String) value;
            Intrinsics.checkNotNullParameter(item, "item");
            // ItemClickListener kind 0 reports the tap through this holder's listener with the
            // position at tap time.
            stringHolder.itemView.setOnClickListener(new app.ui.adapters.ItemClickListener(stringHolder, item));
            // Each branch sets the checked state, typeface and check mark, so a recycled row never
            // keeps the previous row's look.
            if (stringHolder.selected == stringHolder.getBindingAdapterPosition()) {
                AppCompatCheckedTextView view = stringHolder.binding.checkedText;
                view.setChecked(true);
                view.setTypeface(null, Typeface.BOLD);
                view.setCheckMarkDrawable(R.drawable.check);
            } else {
                AppCompatCheckedTextView view = stringHolder.binding.checkedText;
                view.setChecked(false);
                view.setTypeface(null, Typeface.NORMAL);
                view.setCheckMarkDrawable(null);
            }
            stringHolder.binding.checkedText.setText(item);
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
