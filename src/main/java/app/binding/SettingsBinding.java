/*
 * Connects the settings layout to a PrefsViewModel. setViewModel or setVariable stores the model
 * and marks it dirty, and executeBindings then registers the two LiveData fields and copies their
 * values into the toggles. A toggle click flips the SharedPreferences value and sets the matching
 * LiveData; that change comes back through onFieldChange and sets the checked state on the next
 * rebind. The other items post a SettingsAction to the default EventBus. mDirtyFlags uses bit 0
 * for the editing LiveData, bit 1 for the creator LiveData, bit 2 for the view model and bit 3 for
 * a full invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import callback.ClickListener.ClickHandler;
import org.greenrobot.eventbus.EventBus;
import com.priviren.setinstone.ui.views.settings.SettingsItem;
import com.priviren.setinstone.ui.views.settings.SettingsToggleItem;
import prefs.AppPreferences;
import settings.SettingsAction;
import app.viewmodel.PrefsViewModel;

/**
 * Binds the settings screen. Two toggles mirror stored preferences through LiveData, and nine
 * items route their clicks to handleClick by id.
 */
public class SettingsBinding extends GoalScreenBinding implements ClickHandler {
    /**
     * These fields hold the nine clickable items from bindings slots 1 to 9; slot 0 is the root
     * layout.
     */
    public final SettingsToggleItem editingToggle;
    public final SettingsToggleItem appCreatorToggle;
    public final SettingsItem themeItem;
    public final SettingsItem rateAppItem;
    public final SettingsItem otherAppsItem;
    public final SettingsItem shareAppItem;
    public final SettingsItem legalItem;
    public final SettingsItem privacyItem;
    public final SettingsItem feedbackItem;
    /**
     * Listeners are built once in the constructor and attached in executeBindings; each passes its
     * fixed id to handleClick.
     */
    public final View.OnClickListener appCreatorClickListener;
    public final View.OnClickListener themeClickListener;
    public final View.OnClickListener editingClickListener;
    public final View.OnClickListener feedbackClickListener;
    public final View.OnClickListener legalClickListener;
    public final View.OnClickListener privacyClickListener;
    public final View.OnClickListener rateAppClickListener;
    public final View.OnClickListener otherAppsClickListener;
    public final View.OnClickListener shareAppClickListener;
    /**
     * Guarded by synchronized(this). Observers and setViewModel OR their bits in, and
     * executeBindings reads and clears all bits together.
     */
    public long mDirtyFlags;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // No id map is given, so all ten slots are filled from the layout's tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Two local fields are observed: index 0 is editingEnabled and index 1 is
        // showAppCreatorContent.
        super(bindingComponent, root, 2);
        // Replaced at the end of the constructor by invalidateAll, which sets exactly 8.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.editingToggle = ((SettingsToggleItem) bindings[1]);
        this.editingToggle.setTag(null);
        this.appCreatorToggle = ((SettingsToggleItem) bindings[2]);
        this.appCreatorToggle.setTag(null);
        this.themeItem = ((SettingsItem) bindings[3]);
        this.themeItem.setTag(null);
        this.rateAppItem = ((SettingsItem) bindings[4]);
        this.rateAppItem.setTag(null);
        this.otherAppsItem = ((SettingsItem) bindings[5]);
        this.otherAppsItem.setTag(null);
        this.shareAppItem = ((SettingsItem) bindings[6]);
        this.shareAppItem.setTag(null);
        this.legalItem = ((SettingsItem) bindings[7]);
        this.legalItem.setTag(null);
        this.privacyItem = ((SettingsItem) bindings[8]);
        this.privacyItem.setTag(null);
        this.feedbackItem = ((SettingsItem) bindings[9]);
        this.feedbackItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener id must match its case in handleClick. Ids equal the item's slot in
        // bindings, e.g. themeItem is slot 3 with id 3.
        this.appCreatorClickListener = new ClickListener(this, 2);
        this.themeClickListener = new ClickListener(this, 3);
        this.editingClickListener = new ClickListener(this, 1);
        this.feedbackClickListener = new ClickListener(this, 9);
        this.legalClickListener = new ClickListener(this, 7);
        this.privacyClickListener = new ClickListener(this, 8);
        this.rateAppClickListener = new ClickListener(this, 4);
        this.otherAppsClickListener = new ClickListener(this, 5);
        this.shareAppClickListener = new ClickListener(this, 6);
        // Must run after the listeners are built, because the rebind it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    // Ids 1 and 2 toggle a stored preference, ids 3 to 9 post a settings action.
    @Override
    public final void handleClick(int type, View v) {
        switch (type) {
            case 1: {
                PrefsViewModel vm = this.viewModel;
                if (vm != null) {
                    AppPreferences pref = vm.prefs;
                    // A missing prefs object or a missing stored value counts as false, so the
                    // first click turns the setting on.
                    boolean isEnabled = pref != null && pref.sharedPreferences.getBoolean("PREF_GLOBAL_EDITING_ENABLED", false);
                    AppPreferences pref1;
                    boolean toggle = !isEnabled;

                    if ((pref1 = vm.prefs) != null) {
                        // apply writes in the background; the LiveData set next updates the UI
                        // without waiting for the disk write.
                        pref1.sharedPreferences.edit().putBoolean("PREF_GLOBAL_EDITING_ENABLED", toggle).apply();
                    }
                    // Fires onFieldChange with local id 0, which sets bit 0 so the toggle is
                    // rebound. For example, a stored true is written as false, the LiveData
                    // becomes false, the flags become 1, and the toggle is unchecked on the next
                    // pass.
                    vm.editingEnabled.setValue(toggle);
                    return;
                }
                // Without a view model a click is ignored and nothing is stored.
                break;
            }
            case 2: {
                PrefsViewModel vm1 = this.viewModel;
                if (vm1 != null) {
                    AppPreferences pref = vm1.prefs;
                    // Same flip as case 1 but on the creator-content key: a false or absent value
                    // becomes true.
                    boolean isEnabled = pref != null && pref.sharedPreferences.getBoolean("PREF_GLOBAL_SHOW_APP_CREATOR_CONTENT", false);
                    AppPreferences pref1;
                    boolean toggle = !isEnabled;

                    if ((pref1 = vm1.prefs) != null) {
                        pref1.sharedPreferences.edit().putBoolean("PREF_GLOBAL_SHOW_APP_CREATOR_CONTENT", toggle).apply();
                    }
                    // Fires onFieldChange with local id 1, which sets bit 1 and rebinds only the
                    // creator toggle.
                    vm1.showAppCreatorContent.setValue(toggle);
                    return;
                }
                break;
            }
            case 3:
                PrefsViewModel vm2 = this.viewModel;
                // The view model is not used here; it only decides whether the action is posted.
                if (vm2 != null) {
                    EventBus.getDefault().post(SettingsAction.ACTION_THEME);
                    return;
                }
                break;
            case 4:
                PrefsViewModel vm3 = this.viewModel;
                if (vm3 != null) {
                    EventBus.getDefault().post(SettingsAction.ACTION_RATE_APP);
                    return;
                }
                break;
            case 5:
                PrefsViewModel vm4 = this.viewModel;
                if (vm4 != null) {
                    EventBus.getDefault().post(SettingsAction.ACTION_OTHER_APPS);
                    return;
                }
                break;
            case 6:
                PrefsViewModel vm5 = this.viewModel;
                if (vm5 != null) {
                    EventBus.getDefault().post(SettingsAction.ACTION_SHARE_APP);
                    return;
                }
                break;
            case 7:
                PrefsViewModel vm6 = this.viewModel;
                if (vm6 != null) {
                    EventBus.getDefault().post(SettingsAction.ACTION_LEGAL);
                    return;
                }
                break;
            case 8:
                PrefsViewModel vm7 = this.viewModel;
                if (vm7 != null) {
                    EventBus.getDefault().post(SettingsAction.ACTION_PRIVACY);
                    return;
                }
                break;
            case 9:
                PrefsViewModel vm8 = this.viewModel;
                if (vm8 != null) {
                    // As the last case it needs no return; control simply leaves the switch.
                    EventBus.getDefault().post(SettingsAction.ACTION_FEEDBACK);
                }
        }
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        boolean isAppCreatorEnabled;
        boolean isEditingEnabled;
        PrefsViewModel viewModel;

        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change raised during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        isAppCreatorEnabled = false;
        isEditingEnabled = false;
        viewModel = this.viewModel;

        // 0xF covers bits 0 to 3; 0xD is bits 0, 2 and 3, and 0xE is bits 1, 2 and 3.
        if ((dirtyFlags & 0xF) != 0L) {
            if ((dirtyFlags & 0xD) != 0L) {
                LiveData<Boolean> editingEnabled = null;
                if (viewModel != null) {
                    editingEnabled = viewModel.editingEnabled;
                }
                // Runs again whenever the model may have changed, so the observed LiveData follows
                // the current model; null is passed when there is no model.
                updateLiveDataRegistration(0, editingEnabled);

                Boolean editingEnabledValue = editingEnabled == null ? null : editingEnabled.getValue();
                // safeUnbox turns a null value into false, so a LiveData with no value shows an
                // unchecked toggle.
                isEditingEnabled = safeUnbox(editingEnabledValue);
            }

            if ((dirtyFlags & 0xE) != 0L) {
                LiveData<Boolean> showAppCreatorContent = null;
                if (viewModel != null) {
                    showAppCreatorContent = viewModel.showAppCreatorContent;
                }
                updateLiveDataRegistration(1, showAppCreatorContent);

                Boolean showAppCreatorContentValue = showAppCreatorContent == null ? null : showAppCreatorContent.getValue();
                isAppCreatorEnabled = safeUnbox(showAppCreatorContentValue);
            }
        }

        // Bit 3 is only set by invalidateAll, so listeners are attached once.
        if ((dirtyFlags & 0x8) != 0L) {
            this.editingToggle.setOnClickListener(this.editingClickListener);
            this.appCreatorToggle.setOnClickListener(this.appCreatorClickListener);
            this.themeItem.setOnClickListener(this.themeClickListener);
            this.rateAppItem.setOnClickListener(this.rateAppClickListener);
            this.otherAppsItem.setOnClickListener(this.otherAppsClickListener);
            this.shareAppItem.setOnClickListener(this.shareAppClickListener);
            this.legalItem.setOnClickListener(this.legalClickListener);
            this.privacyItem.setOnClickListener(this.privacyClickListener);
            this.feedbackItem.setOnClickListener(this.feedbackClickListener);
        }

        // Example: setViewModel leaves the flags at 4, which passes both 0xD and 0xE but not bit
        // 3, so both toggles are refreshed and the listeners are left as they are.
        if ((dirtyFlags & 0xD) != 0L) {
            this.editingToggle.setChecked(isEditingEnabled);
        }

        // A change to showAppCreatorContent alone leaves the flags at 2, which fails 0xD and
        // passes 0xE, so only this toggle is refreshed.
        if ((dirtyFlags & 0xE) != 0L) {
            this.appCreatorToggle.setChecked(isAppCreatorEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId matches the index given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId)
        {
            case 0:
                return onChangeViewmodelEditingEnabled((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewmodelShowAppCreatorContent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelEditingEnabled(MutableLiveData viewmodelEditingEnabled, int fieldId)
    {
        // Only fieldId 0 counts as a change of this LiveData; any other id is reported as
        // unhandled.
        if (fieldId == 0)
        {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelShowAppCreatorContent(MutableLiveData viewmodelShowAppCreatorContent, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Assigns rather than ORs; bit 3 on its own still passes both masks, so every toggle
            // and listener is rebound.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(PrefsViewModel Viewmodel)
    {
        // Set outside the lock; the flag bit set under the lock is what makes the next
        // executeBindings pick up the new model.
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (com.priviren.setinstone.BR.viewModel == variableId) {
            setViewModel((PrefsViewModel) variable);
            return true;
        }
        return false;
    }
}
