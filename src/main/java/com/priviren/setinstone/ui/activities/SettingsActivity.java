/*
 * Builds the screen from its binding, then handles item clicks that arrive over the default
 * EventBus while the activity is started. A theme change writes the preference and reapplies the
 * night mode at once. The creator-content value seen on first opening is kept through recreations
 * and compared in finish, which restarts the main screen when it changed. Store, share, mail and
 * library intents go through open, so a missing handler is ignored.
 */
package com.priviren.setinstone.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SettingsBinding;
import app.settings.LibsConfig;
import app.ui.snackbar.BaseImageActivity;
import app.viewmodel.PrefsViewModel;

import com.mikepenz.aboutlibraries.LibsBuilder;
import com.priviren.setinstone.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import prefs.AppPreferences;
import settings.SettingsAction;

/**
 * Settings: the editing and creator-content toggles (the binding stores them) and the items whose
 * clicks the binding posts as SettingsAction.
 */
public final class SettingsActivity extends BaseImageActivity {

    /**
     * Preference key for the theme flag, read by applyTheme and flipped by ACTION_THEME. A missing
     * key means light.
     */
    public static final String PREF_DARK_THEME = "PREF_GLOBAL_DARK_THEME";

    /**
     * The package name is appended to this prefix to form this app's store page.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Bundle key under which creatorContentOnOpen survives recreation.
     */
    private static final String EXTRA_CREATOR_CONTENT_ON_OPEN = "EXTRA_CREATOR_CONTENT_ON_OPEN";

    public SettingsBinding mBinding;

    public PrefsViewModel mViewModel;

    /** The creator-content setting as it was when the screen was opened. */
    private boolean creatorContentOnOpen;

    /** Applies the kept light or dark theme; called before any screen is created. */
    public static void applyTheme() {
        AppPreferences prefs = AppPreferences.instance;
        // Before the preferences singleton exists, prefs is null and the light theme is used.
        boolean dark = prefs != null && prefs.sharedPreferences.getBoolean(PREF_DARK_THEME, false);
        // setDefaultNightMode holds app-wide, and AppCompat recreates started activities whose
        // night mode changes. That is how a theme switch reaches this screen.
        AppCompatDelegate.setDefaultNightMode(dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.settings);
    }

    @Override
    public View createContentView() {
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_settings, null, false);
        populateContent();
        // The about item is not one of the binding's nine: it is looked up by its id.
        mBinding.getRoot().findViewById(R.id.settings_about).setOnClickListener(v -> openActivityWithFade(AboutActivity.class));

        // ViewModelProvider returns the same PrefsViewModel across recreations of this activity,
        // so the toggles keep their state through a theme switch.
        mViewModel = new ViewModelProvider(this).get(PrefsViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Lets the binding observe the view model's LiveData and refresh the bound views when it
        // changes.
        mBinding.setLifecycleOwner(this);

        // A theme switch recreates the screen: the value from the first opening is carried over.
        creatorContentOnOpen = savedInstanceState != null
                ? savedInstanceState.getBoolean(EXTRA_CREATOR_CONTENT_ON_OPEN)
                : Boolean.TRUE.equals(mViewModel.showAppCreatorContent.getValue());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super into the same bundle that the next onCreate reads.
        outState.putBoolean(EXTRA_CREATOR_CONTENT_ON_OPEN, creatorContentOnOpen);
    }

    /**
     * The main list's repository reads the creator-content setting when it is built, so after a
     * change the main screen starts afresh in place of the old one.
     */
    @Override
    public void finish() {
        // Example: opened with the setting off and left with it on, the values differ and
        // MainActivity starts fresh. Switched on and back off before leaving, they match and
        // nothing restarts.
        if (creatorContentOnOpen != Boolean.TRUE.equals(mViewModel.showAppCreatorContent.getValue())) {
            // NEW_TASK together with CLEAR_TASK removes the task's existing activities, the old
            // main screen included, before the new one starts.
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        // Runs in both cases, so this screen always closes.
        super.finish();
    }

    //region Subscribers
    @Subscribe
    public final void onSettingsAction(SettingsAction action) {
        // Built for every action, though only rating and sharing use it.
        String storePage = STORE_URL + getPackageName();
        switch (action) {
            case ACTION_THEME: {
                // Flips the stored flag. A missing key counts as light, so the first switch goes
                // to dark.
                boolean dark = !AppPreferences.instance.sharedPreferences.getBoolean(PREF_DARK_THEME, false);
                // apply writes to disk in the background, but the in-memory preferences already
                // hold the new value when applyTheme reads it on the next line.
                AppPreferences.instance.sharedPreferences.edit().putBoolean(PREF_DARK_THEME, dark).apply();
                // The mode flips every time, so this screen is recreated, and onSaveInstanceState
                // carries creatorContentOnOpen across that.
                applyTheme();
                return;
            }
            case ACTION_RATE_APP:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)));
                return;
            case ACTION_OTHER_APPS:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_store_page))));
                return;
            case ACTION_SHARE_APP: {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT, storePage);
                // The chooser lets the user pick which app shares the store link.
                open(Intent.createChooser(send, getString(R.string.settings_share_title)));
                return;
            }
            case ACTION_LEGAL: {
                // A fresh config supplies the default licence and version flags and the activity
                // class the library list opens in.
                LibsConfig config = new LibsConfig();
                open(new LibsBuilder().withActivityTitle(getString(R.string.settings_legal_title))
                        .withLicenseShown(config.licenseEnabledDefault).withVersionShown(config.versionEnabledDefault)
                        .intent(this, config.activityClass));
                return;
            }
            case ACTION_PRIVACY:
                openActivityWithFade(PrivacyActivity.class);
                return;
            case ACTION_FEEDBACK:
                // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps. No
                // recipient is set.
                open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)));
                return;
            // Any other action is ignored here.
            default:
                return;
        }
    }
    //endregion Subscribers

    /** Starts another app's screen; without an app that can open it, the click does nothing. */
    private void open(Intent intent) {
        // Only ActivityNotFoundException is caught. Any other failure propagates.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    //region Lifecycle
    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so actions are handled while the screen is
        // visible and the bus holds no reference once it stops.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    //endregion
}
