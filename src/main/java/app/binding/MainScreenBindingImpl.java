/*
 * Drives the main screen's data binding. It observes three LiveData values of the MainViewModel
 * plus the included empty-state binding, records each change as a bit in dirtyFlags, and on the
 * next pass recomputes and applies only the chip texts, icon and visibility that those bits touch.
 * It also acts as the click handler for seven ClickListener instances and turns taps into EventBus
 * posts keyed by a small id. Chip values and click listeners are applied only when their bits are
 * set, so invalidateAll or setViewModel must mark them; both request a rebind that runs
 * executeBindings.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import org.greenrobot.eventbus.EventBus;
import app.navigation.EventType;
import app.viewmodel.MainViewModel;

/**
 * Dirty bits: 1 included layout, 2 selectedTitle, 4 sortAscending, 8 countText, 16 view model
 * replaced, 32 full invalidation. Each chip rebinds from its own mask: 50 type chip (2|16|32), 52
 * period chip (4|16|32), 56 status chip (8|16|32).
 */
public class MainScreenBindingImpl extends MainScreenBinding implements ClickListener.ClickHandler {
    /**
     * Passed to mapBindings so the included layout comes back in its slot as a NoDataBinding
     * object rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * There is one listener per clickable view, each carrying the id that handleClick switches on;
     * they are attached only on a full invalidation pass.
     */
    public final View.OnClickListener periodClickListener;
    public final View.OnClickListener settingsClickListener;
    public final View.OnClickListener filterClickListener;
    public final View.OnClickListener fabClickListener;
    public final View.OnClickListener typeClickListener;
    public final View.OnClickListener sortClickListener;
    public final View.OnClickListener historyClickListener;

    /**
     * The chips are held here rather than in the parent class, cast from slots 5 to 7.
     */
    public final Chip chipStatus;
    public final Chip chipType;
    public final Chip chipPeriod;

    /**
     * Holds the pending bits described above. It is read and cleared under the instance lock, so a
     * change that arrives during a pass is kept for the next pass.
     */
    public long dirtyFlags;

    static {
        // The no_data_layout include is bound at index 9
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        String[] layouts = new String[]{"no_data_layout"};
        int[] indexes = new int[]{9};
        int[] layoutIds = new int[]{com.priviren.setinstone.R.layout.no_data_layout};
        sIncludes.layouts[0] = layouts;
        sIncludes.indexes[0] = indexes;
        sIncludes.layoutIds[0] = layoutIds;
        // Views without binding tags are found by id and placed in slots 10 to 13, which the
        // constructor casts to toolbar, chip group, list and progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296799, 10);
        sViewsWithIds.put(2131296404, 11);
        sViewsWithIds.put(2131296695, 12);
        sViewsWithIds.put(2131296674, 13);
    }

    public MainScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the slot count and matches the length of the include table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private MainScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local field count of 4 reserves observer slots 0 to 3 for the include and the three
        // LiveData fields; the view arguments are cast from the slots shown, with the toolbar in
        // 10 and the chip group in 11.
        super(dataBindingComponent, view, 4, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (ChipGroup) bindings[11], (FloatingActionButton) bindings[8], (CoordinatorLayout) bindings[0], (NoDataBinding) bindings[9], (ProgressBar) bindings[13], (RecyclerView) bindings[12], (Toolbar) bindings[10]);
        // Every bit is set first; invalidateAll at the end of the constructor then replaces the
        // value with 32.
        this.dirtyFlags = -1L;
        // Setting the tags to null removes the binding tags that mapBindings used to locate these
        // views.
        this.btnFilter.setTag(null);
        this.btnHistory.setTag(null);
        this.btnSettings.setTag(null);
        this.btnSort.setTag(null);
        this.fab.setTag(null);
        this.coordinator.setTag(null);
        this.chipStatus = (Chip) bindings[5];
        this.chipStatus.setTag(null);
        this.chipType = (Chip) bindings[6];
        this.chipType.setTag(null);
        this.chipPeriod = (Chip) bindings[7];
        this.chipPeriod.setTag(null);

        // Marks the include as contained by this binding, so its rebind requests go through this
        // root binding.
        if (this.noData != null) {
            setContainedBinding(this.noData);
        }

        view.setTag(R.id.dataBinding, this);
        // Each listener is built with this handler and an id, and the ids match the switch in
        // handleClick: 1 history, 2 filter, 3 sort, 4 settings, 5 type chip, 6 period chip, 7 fab.
        this.periodClickListener = new ClickListener(this, 6);
        this.settingsClickListener = new ClickListener(this, 4);
        this.filterClickListener = new ClickListener(this, 2);
        this.fabClickListener = new ClickListener(this, 7);
        this.typeClickListener = new ClickListener(this, 5);
        this.sortClickListener = new ClickListener(this, 3);
        this.historyClickListener = new ClickListener(this, 1);
        // This runs after the listeners exist, so the full pass it requests has them to attach.
        this.invalidateAll();
    }

    /**
     * Posts one EventType per click id to the default EventBus, but only while a view model is
     * set; a click before setViewModel, or after the model is set to null, does nothing. The type
     * chip posts FILTER like the filter button, and the period chip posts SORT_TOGGLE_ACTION like
     * the sort button. An id outside 1 to 7 matches no case and posts nothing.
     */
    @Override
    public final void handleClick(int i, View view) {
        boolean hasViewModel = false;

        MainViewModel currentViewModel;
        switch (i) {
            case 1:
                currentViewModel = viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    EventBus.getDefault().post(EventType.HISTORY);
                }
                break;
            case 2:
                currentViewModel = viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    EventBus.getDefault().post(EventType.FILTER);
                }
                break;
            case 3:
                currentViewModel = viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    EventBus.getDefault().post(EventType.SORT_TOGGLE_ACTION);
                }
                break;
            case 4:
                currentViewModel = viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    EventBus.getDefault().post(EventType.SETTINGS);
                }
                break;
            case 5:
                currentViewModel = viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    EventBus.getDefault().post(EventType.FILTER);
                }
                break;
            case 6:
                currentViewModel = viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    EventBus.getDefault().post(EventType.SORT_TOGGLE_ACTION);
                }
                break;
            case 7:
                currentViewModel = viewModel;
                hasViewModel = currentViewModel != null;
                if (hasViewModel) {
                    EventBus.getDefault().post(EventType.CONTRIBUTION);
                }
        }

    }

    /**
     * Copies and clears dirtyFlags under the lock, then works only from the copy. When no bit in
     * 62 is set, for example when only bit 1 is set, all view-model reads are skipped. For
     * example, after sortAscending changes, flags is 4: 4 & 52 recomputes the period chip, while 4
     * & 50 and 4 & 56 leave the type and status chips untouched. After invalidateAll, flags is 32,
     * which hits every mask and also attaches the click listeners.
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        MainViewModel currentViewModel = this.viewModel;
        // Stays VISIBLE unless the type branch finds no title.
        int typeVisibility = View.VISIBLE;
        String typeText;
        Drawable periodIcon;
        String periodText;
        String statusText;
        if ((flags & 62L) != 0L) {
            long typeFlags = flags & 50L;
            if (typeFlags != 0L) {
                LiveData titleData;
                if (currentViewModel != null) {
                    titleData = currentViewModel.selectedTitle;
                } else {
                    titleData = null;
                }

                boolean isTitleMissing = true;
                // Ties observer slot 1 to the current selectedTitle LiveData so that its changes
                // come back through onFieldChange; a null argument, as when the view model is
                // null, drops the old registration.
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    typeText = (String) titleData.getValue();
                } else {
                    typeText = null;
                }

                if (typeText != null) {
                    isTitleMissing = false;
                }

                if (typeFlags != 0L) {
                    if (isTitleMissing) {
                        flags |= 128L;
                    } else {
                        flags |= 64L;
                    }
                }

                // Hide the chip (View.GONE) while there is no title
                if (isTitleMissing) {
                    typeVisibility = View.GONE;
                }
            } else {
                typeText = null;
            }

            // For the period chip, the sortAscending value picks both the icon and the label.
            long periodFlags = flags & 52L;
            if (periodFlags != 0L) {
                LiveData visibleData;
                if (currentViewModel != null) {
                    visibleData = currentViewModel.sortAscending;
                } else {
                    visibleData = null;
                }

                this.updateLiveDataRegistration(2, visibleData);
                Boolean isVisibleValue = null;
                if (visibleData != null) {
                    isVisibleValue = (Boolean) visibleData.getValue();
                }

                // A null LiveData or a null value unboxes to false, so the chip then shows the
                // descending icon and text.
                boolean isListVisible = ViewDataBinding.safeUnbox(isVisibleValue);
                if (periodFlags != 0L) {
                    long visibilityFlags;
                    if (isListVisible) {
                        visibilityFlags = 512L | 2048L;
                    } else {
                        visibilityFlags = 256L | 1024L;
                    }

                    flags |= visibilityFlags;
                }

                periodIcon = AppCompatResources.getDrawable(chipPeriod.getContext(), isListVisible ? com.priviren.setinstone.R.drawable.ic_sort_ascending : com.priviren.setinstone.R.drawable.ic_sort_descending);
                if (isListVisible) {
                    periodText = this.chipPeriod.getResources().getString(com.priviren.setinstone.R.string.ascending);
                } else {
                    periodText = this.chipPeriod.getResources().getString(com.priviren.setinstone.R.string.descending);
                }
            } else {
                periodIcon = null;
                periodText = null;
            }

            // The status chip text is the countText value as it stands, or null when the view
            // model or the value is missing.
            if ((flags & 56L) != 0L) {
                LiveData countData;
                if (currentViewModel != null) {
                    countData = currentViewModel.countText;
                } else {
                    countData = null;
                }

                updateLiveDataRegistration(3, countData);
                if (countData != null) {
                    statusText = (String) countData.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
        } else {
            // When none of the bits in 62 is set, nothing below uses these values, because each
            // apply step is guarded by a narrower mask.
            typeText = null;
            periodIcon = null;
            periodText = null;
            statusText = null;
        }

        // Listeners are attached only on bit 32, so replacing the view model alone does not attach
        // them again.
        if ((flags & 32L) != 0L) {
            this.btnFilter.setOnClickListener(this.filterClickListener);
            this.btnHistory.setOnClickListener(this.historyClickListener);
            this.btnSettings.setOnClickListener(this.settingsClickListener);
            this.btnSort.setOnClickListener(this.sortClickListener);
            this.fab.setOnClickListener(this.fabClickListener);
            this.chipType.setOnClickListener(this.typeClickListener);
            this.chipPeriod.setOnClickListener(this.periodClickListener);
        }

        if ((flags & 56L) != 0L) {
            // A null value leaves the chip with no text.
            TextViewBindingAdapter.setText(this.chipStatus, statusText);
        }

        if ((flags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.chipType, typeText);
            this.chipType.setVisibility(typeVisibility);
        }

        if ((flags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.chipPeriod, periodText);
            this.chipPeriod.setChipIcon(periodIcon);
        }
        // Runs the included binding's pass on every call, whatever the flags.
        executeBindingsOn(noData);
    }

    /**
     * Also reports a pending pass when only the included binding has work, so callers that flush
     * bindings catch both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.noData.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Assigns 32 instead of OR-ing it in, because a full pass covers every other bit; the include
     * is invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        noData.invalidateAll();
        requestRebind();
    }

    // Field 0 is the included layout, fields 1 to 3 are the view model's live data
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed source sets its own bit and returns true only for fieldId 0. Any other
        // fieldId, or a local field id above 3, returns false and leaves dirtyFlags unchanged. For
        // example, a selectedTitle update arrives as local field 1 with fieldId 0 and sets bit 2.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }

                    androidx.lifecycle.MutableLiveData countData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }

                androidx.lifecycle.MutableLiveData visibleData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }

            androidx.lifecycle.MutableLiveData titleData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }

        NoDataBinding noDataBinding = (NoDataBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Passes the owner on to the include so its LiveData observers follow the same lifecycle as
     * this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 16, which every chip mask contains, so the next pass rereads all three LiveData
     * values from the new model and moves the observer registrations to it.
     */
    @Override
    public void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized(this) {
            dirtyFlags |= 16L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.priviren.setinstone.BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }
}
