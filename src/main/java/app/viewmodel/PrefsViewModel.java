/*
 * Reads two global boolean preferences once, when the model is built, and exposes them as
 * LiveData; without an AppPreferences instance both stay false.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import prefs.AppPreferences;

public final class PrefsViewModel extends ViewModel {
    public final AppPreferences prefs;
    public final MutableLiveData<Boolean> editingEnabled;
    public final MutableLiveData<Boolean> showAppCreatorContent;
    public PrefsViewModel() {
        this.prefs = AppPreferences.instance;
        this.editingEnabled = new MutableLiveData<>(false);
        this.showAppCreatorContent = new MutableLiveData<>(false);
        // LiveData's setValue requires the main thread, so this model must be constructed there.
        this.editingEnabled.setValue(prefs != null ? prefs.sharedPreferences.getBoolean("PREF_GLOBAL_EDITING_ENABLED", false) : false);
        this.showAppCreatorContent.setValue(prefs != null ? prefs.sharedPreferences.getBoolean("PREF_GLOBAL_SHOW_APP_CREATOR_CONTENT", false) : false);
    }
}
