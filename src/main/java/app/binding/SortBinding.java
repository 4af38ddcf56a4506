/*
 * The constructor maps eight slots, including the included layout bound into slot 4. It keeps the
 * two chips itself and passes the ad view, the list and the no-data binding to AdBinding.
 * executeBindings reads the HistoryViewModel's sortAscending and countText LiveData and registers
 * both, so their changes return through onFieldChange as dirty bits. The included binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.navigation.HistoryAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import org.greenrobot.eventbus.EventBus;
import androidx.appcompat.content.res.AppCompatResources;
import app.viewmodel.HistoryViewModel;

/**
 * Binds a count chip, a sort order chip and an included NoDataBinding. Only the sort order chip gets a
 * click listener, and a click posts SORT_TOGGLE_ACTION.
 */
public class SortBinding extends AdBinding implements ClickListener.ClickHandler {

    /**
     * Sized to the eight binding slots. Index 1 records that the view in slot 1 includes
     * no_data_layout, and its binding goes into slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts.layouts[1] = new String[] { "no_data_layout" };
        includedLayouts.indexes[1] = new int[] { 4 };
        includedLayouts.layoutIds[1] = new int[] { com.priviren.setinstone.R.layout.no_data_layout };

        viewIdMap = new SparseIntArray();
        // Slots 5 to 7 come from this map: the chip group, the list and the ad view, by the casts
        // below. Slots 0 to 3 are the views whose tags the constructor clears.
        viewIdMap.put(2131296404, 5);
        viewIdMap.put(2131296695, 6);
        viewIdMap.put(2131296338, 7);
    }

    public final Chip sortOrderChip;
    public final View.OnClickListener chipClickListener;
    public long dirtyFlags = -1L;
    public final Chip countChip;

    public SortBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, includedLayouts, viewIdMap));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private SortBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 reserves three observer slots, numbered 0 to 2; onFieldChange switches on these
        // numbers.
        super(component, root, 3,
                (AdView) bindings[7],
                (ChipGroup) bindings[5],
                (NoDataBinding) bindings[4],
                (RecyclerView) bindings[6]);

        ((CoordinatorLayout) bindings[0])
                .setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.countChip = (Chip) bindings[2];
        this.countChip.setTag(null);
        this.sortOrderChip = (Chip) bindings[3];
        this.sortOrderChip.setTag(null);
        // Makes the included binding a child of this one. It must follow the super call, since
        // that call assigns noDataLayout.
        setContainedBinding(this.noDataLayout);
        root.setTag(R.id.dataBinding, this);
        // The only source id, and handleClick ignores it.
        this.chipClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HistoryViewModel viewModel = this.viewModel;
        Drawable drawable = null;
        String sortOrderText = null;
        String countText = null;

        // Bits are 0x2 visibility, 0x4 count, 0x8 model and 0x10 full. For example, a new count
        // sets 0x4, which matches 0x1c but not 0x1a, so only the count chip text is rebound.
        if ((0x1eL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // Registering slot 1 makes a change to sortAscending arrive as onFieldChange case
                // 1, which sets bit 0x2; a null model leaves slot 1 with no LiveData.
                LiveData<Boolean> sortAscendingData = viewModel != null ? viewModel.sortAscending : null;
                updateLiveDataRegistration(1, sortAscendingData);
                // safeUnbox turns a missing model or unset value into false, so the chip then
                // shows the descending text and icon.
                boolean sortAscending = ViewDataBinding.safeUnbox(sortAscendingData != null ? sortAscendingData.getValue() : null);

                if ((dirtyFlags & 0x1aL) != 0)
                    dirtyFlags |= sortAscending ? 0x40L | 0x100L : 0x20L | 0x80L;

                // The string and the icon both follow the same sortAscending branch.
                sortOrderText = this.sortOrderChip.getResources().getString(sortAscending
                        ? com.priviren.setinstone.R.string.ascending
                        : com.priviren.setinstone.R.string.descending);

                Context context = this.sortOrderChip.getContext();
                drawable = sortAscending
                        ? AppCompatResources.getDrawable(context, com.priviren.setinstone.R.drawable.ic_sort_ascending)
                        : AppCompatResources.getDrawable(context, com.priviren.setinstone.R.drawable.ic_sort_descending);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // Slot 2 routes countText changes to onFieldChange case 2 and bit 0x4. With no
                // model or no value, countText stays null and the chip gets null text.
                LiveData<String> countData = viewModel != null ? viewModel.countText : null;
                updateLiveDataRegistration(2, countData);
                if (countData != null)
                    countText = countData.getValue();
            }
        }

        // Example: after setViewModel the flags are 0x8, which matches both 0x1c and 0x1a, so both
        // chips are rebound from the new model.
        if ((0x1cL & dirtyFlags) != 0)
            TextViewBindingAdapter.setText(this.countChip, countText);

        // The click listener is attached only on a full rebind, bit 0x10, which invalidateAll and
        // the initial -1 both set.
        if ((0x10L & dirtyFlags) != 0)
            this.sortOrderChip.setOnClickListener(chipClickListener);

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.sortOrderChip, sortOrderText);
            this.sortOrderChip.setChipIcon(drawable);
        }

        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(this.noDataLayout);
    }

    @Override
    public boolean onFieldChange(int bindingId, Object object, int fieldId) {
        // Case numbers are the registration slots: 0 the included layout, 1 sortAscending and 2
        // countText. Each marks its own bit (0x1, 0x2 or 0x4) and returns true only for field id
        // 0.
        switch (bindingId) {
        case 0:
            NoDataBinding noDataBinding = (NoDataBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1:
            androidx.lifecycle.MutableLiveData isVisibleObservable = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        case 2:
            androidx.lifecycle.MutableLiveData countObservable = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        default:
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included layout counts too, so this returns true if either
            // binding is dirty.
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.noDataLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x10, which matches every mask in executeBindings. It also
            // invalidates the child, so both are rebound together.
            this.dirtyFlags = 0x10L;
        }
        this.noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle.
        this.noDataLayout.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(HistoryViewModel viewModel) {
        // Stored before the rebind request so executeBindings registers the new model's LiveData;
        // a null model leaves both slots empty on that pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View arg0) {
        HistoryViewModel viewModel = this.viewModel;
        // Only a null check on the model; the event carries no sort state, and the chip changes
        // only when sortAscending later updates.
        if (viewModel != null)
            EventBus.getDefault().post(HistoryAction.SORT_TOGGLE_ACTION);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.priviren.setinstone.BR.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
            return true;
        }
        return false;
    }
}
