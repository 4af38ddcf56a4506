/*
 * Shows countdown goal cards in a RecyclerView backed by an AsyncListDiffer, whose current list
 * supplies both the count and the item at each bound position. Binding fills the card's text, icon
 * and tint, and animates the percentage text and progress bar from zero to the stored progress.
 * For unfinished goals it also starts a GoalCountDownTimer that keeps updating the same views once
 * a second. One timers map, created here, is shared by every view holder and records the latest
 * timer per item id. Timer completion is reported through CountdownListener.
 */
package app.ui.adapters;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

import java.util.HashMap;

import app.binding.ProgressCardBinding;
import util.ImageLoader;
import app.model.CountdownItem;
import app.time.TimeFormatter;
import androidx.core.widget.TextViewCompat;

import com.priviren.setinstone.R;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed unchanged to every view holder; GoalCountDownTimer calls its onTimerFinished and
     * skips the call when it is null.
     */
    public final CountdownAdapter.CountdownListener listener;

    /**
     * Shared by reference with every holder, so all rows write into one map keyed by item id;
     * putting a timer for an id already present replaces the old entry.
     */
    public final HashMap<Long, CountDownTimer> timers;

    public final AsyncListDiffer<CountdownItem> differ;

    public CountdownAdapter(CountdownAdapter.CountdownListener listener) {
        this.listener = listener;
        this.timers = new HashMap<>();
        CountdownAdapter.CountdownDiffCallback callback = new CountdownAdapter.CountdownDiffCallback();
        // The differ reports diff results to this adapter, so getItemCount and binding both read
        // its current list rather than a list of their own.
        this.differ = new AsyncListDiffer<>(this, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_goal_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf…      false\n            )");
        HashMap<Long, CountDownTimer> timers = this.timers;
        CountdownAdapter.CountdownListener listener = this.listener;
        return new CountdownAdapter.CountdownViewHolder(itemView, timers, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CountdownAdapter.CountdownViewHolder) {
            CountdownAdapter.CountdownViewHolder countdownHolder = (CountdownAdapter.CountdownViewHolder) holder;
            Object value = differ.getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(value, "differ.currentList[position]");
            CountdownItem item = (CountdownItem) value;
            Intrinsics.checkNotNullParameter(item, "item");
            // A fresh handler is made on each bind, so a recycled row's clicks refer to the newly
            // bound item.
            countdownHolder.itemView.setOnClickListener(new app.ui.licenses.CountdownClickHandler(countdownHolder, item));
            countdownHolder.binding.txtTitle.setText(item.title);
            // Two animators run side by side for 1500 ms: the float one writes the percentage text
            // and the integer one feeds the progress bar through ProgressUpdateListener. The
            // integer target truncates, so a progress of 42.9 moves the bar to 42.
            ValueAnimator animator = new ValueAnimator();
            animator.setObjectValues(Float.valueOf(0.0f), Float.valueOf(item.progress));
            animator.setDuration(1500L);
            TextRegular textView = countdownHolder.binding.txtPercentage;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.txtPercentage");
            animator.addUpdateListener(new app.ui.adapters.PercentUpdateListener(textView));
            animator.start();
            ValueAnimator animator2 = new ValueAnimator();
            animator2.setObjectValues(Integer.valueOf(0), Integer.valueOf((int) item.progress));
            animator2.setDuration(1500L);
            ContentLoadingProgressBar progressBar = countdownHolder.binding.goalProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "mBinding.goalProgress");
            animator2.addUpdateListener(new app.ui.adapters.ProgressUpdateListener(progressBar));
            animator2.start();
            countdownHolder.binding.txtSubtitle.setText(item.label);
            ImageView imageView = countdownHolder.binding.imgCategory;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.imgCategory");
            ImageLoader.loadImage(imageView, item.categoryIcon);
            boolean showCheckmark = item.checkmarkVisible;
            // GONE rather than INVISIBLE, so the hidden check mark takes no layout space.
            countdownHolder.binding.imgCheck.setVisibility(showCheckmark ? View.VISIBLE : View.GONE);
            FrameLayout frameLayout = countdownHolder.binding.layoutCard;
            // colorIndex picks an entry of goal_colors, which is parsed as a color string. An
            // index outside the array, a value parseColor rejects or a missing background throws;
            // that is caught and logged, and the card keeps whatever tint it already had.
            try {
                Drawable background = frameLayout.getBackground();
                background.setTint(Color.parseColor(frameLayout.getContext().getResources().getStringArray(R.array.goal_colors)[item.colorIndex]));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            TextBold view = countdownHolder.binding.txtTimeCounter;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.txtTimeCounter");
            // A recycled holder may still own a running timer from its previous item. Cancelling
            // it first stops that timer from writing into views that now show another item, and
            // this happens for completed items too.
            CountDownTimer timer = countdownHolder.timer;
            if (timer != null) {
                timer.cancel();
            }
            boolean completed = item.completed;
            if (!completed) {
                // Example: startTime 0, endTime 60 000 and now 45 000 give a 15 000 ms countdown
                // over a 60 000 ms goal, so the first tick shows 100 − 15 000/60 000 × 100 =
                // 75.0%. An end time already past gives a countdown length of zero or less.
                long currentTime = TimeFormatter.FACTORY.getInstance().currentTimeMillis();
                long videoDuration = item.endTime - item.startTime;
                GoalCountDownTimer continuation = new GoalCountDownTimer(item.endTime - currentTime, countdownHolder, item, videoDuration, textView, progressBar, view);
                countdownHolder.timer = continuation;
                // The timer is kept on the holder, so the next bind can cancel it, and also in the
                // shared map under the item id.
                countdownHolder.timers.put(item.id, countdownHolder.timer);
                CountDownTimer timer2 = countdownHolder.timer;
                if (timer2 != null) {
                    timer2.start();
                    return;
                }
                return;
            }
            // Only completed items reach this point. The time view gets the completed label and is
            // reset to the normal style, which earlier ticks may have changed.
            String timeLabel = completed ? view.getContext().getString(R.string.goal_completed) : "";
            view.setText(timeLabel);
            TextViewCompat.setTextAppearance(view, R.style.ListNormalColor);
        }
    }

    /**
     * areItemsTheSame matches countdowns by id only. areContentsTheSame compares whole items with null-safe equals.
     */
    public static final class CountdownDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual((CountdownItem) oldItem, (CountdownItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            CountdownItem oldCountdown = (CountdownItem) oldItem;
            CountdownItem newCountdown = (CountdownItem) newItem;
            return oldCountdown.id == newCountdown.id;
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * Each callback carries a row position and its item. For onTimerFinished the position comes
     * from getBindingAdapterPosition, which is RecyclerView.NO_POSITION (-1) once the row is no
     * longer bound.
     */
    public interface CountdownListener {
        void onItemClicked(int index, CountdownItem item);

        void onTimerFinished(int index, CountdownItem item);
    }

    /**
     * Holds the generated binding for one card, the shared timers map, the listener, and the timer
     * currently driving this row, which each bind replaces.
     */
    public static final class CountdownViewHolder extends RecyclerView.ViewHolder {
        public static final int COMPANION;
        final public ProgressCardBinding binding;

        public final HashMap<Long, CountDownTimer> timers;
        public final CountdownAdapter.CountdownListener listener;
        public CountDownTimer timer;

        public CountdownViewHolder(View itemView, HashMap<Long, CountDownTimer> timers, CountdownAdapter.CountdownListener listener) {
            super(itemView);
            this.timers = timers;
            this.listener = listener;
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            // bind attaches the generated binding class to the row view that was already inflated.
            this.binding = (ProgressCardBinding) DataBindingUtil.bind(itemView);
        }

        static {
            COMPANION = 0;
        }
    }

}
