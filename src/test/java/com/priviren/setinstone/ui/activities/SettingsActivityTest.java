package com.priviren.setinstone.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.TestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.impl.WorkManagerImpl;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import prefs.AppPreferences;
import testsupport.TestSupport;

/** The settings screen's toggles and items, the about and privacy screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Screens left started stay on the shared EventBus into the next test and take its clicks too. */
    private final List<ActivityController<SettingsActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        opened.forEach(ActivityController::close);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private SettingsActivity openSettings() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachToggleKeepsItsSetting() {
        SharedPreferences prefs = AppPreferences.instance.sharedPreferences;
        SettingsActivity settings = openSettings();
        assertFalse(settings.mBinding.editingToggle.getChecked());
        click(settings.mBinding.editingToggle);
        click(settings.mBinding.appCreatorToggle);
        assertTrue(prefs.getBoolean("PREF_GLOBAL_EDITING_ENABLED", false));
        assertTrue(prefs.getBoolean("PREF_GLOBAL_SHOW_APP_CREATOR_CONTENT", false));
        assertTrue(settings.mBinding.appCreatorToggle.getChecked());

        SettingsActivity again = openSettings();
        assertTrue(again.mBinding.editingToggle.getChecked());
        assertTrue(again.mBinding.appCreatorToggle.getChecked());
        click(again.mBinding.editingToggle);
        assertFalse(prefs.getBoolean("PREF_GLOBAL_EDITING_ENABLED", true));
        assertFalse(again.mBinding.editingToggle.getChecked());
    }

    @Test
    public void theCreatorContentSettingChangesTheMainList() throws Exception {
        WorkManagerImpl workManager = TestSupport.setUpWorkManager();
        try {
            TestSupport.insert("Mine", false, null);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> main.mAdapter.getItemCount() == 1);

            SettingsActivity settings = openSettings();
            click(settings.mBinding.appCreatorToggle);
            settings.finish();
            Intent restart = shadowOf(settings).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

            int creatorGoals = TestSupport.offMain(() -> main.mViewModel.repository.dao.creatorContent().size());
            assertTrue(creatorGoals > 0);
            MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
            await(() -> restarted.mAdapter.getItemCount() == 1 + creatorGoals);
        } finally {
            TestSupport.tearDown(workManager);
        }
    }

    @Test
    public void eachItemStartsItsScreenOrIntent() {
        SettingsActivity settings = openSettings();
        String store = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
        String appName = settings.getString(com.priviren.setinstone.R.string.app_name);

        click(settings.mBinding.rateAppItem);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(store, intent.getDataString());

        click(settings.mBinding.otherAppsItem);
        intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        click(settings.mBinding.shareAppItem);
        intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));

        click(settings.mBinding.legalItem);
        assertEquals(LibsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        click(settings.mBinding.privacyItem);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        click(settings.mBinding.feedbackItem);
        intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        assertEquals(appName, intent.getStringExtra(Intent.EXTRA_SUBJECT));

        // The theme item switches to dark and keeps it: the next screen started applies it again.
        click(settings.mBinding.themeItem);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Robolectric.buildActivity(AboutActivity.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aboutShowsTheVersionAndPrivacyTheBundledPage() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.3.1", about.mBinding.title.getText().toString());
        assertEquals("About", about.mBinder.title.getText().toString());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        String page = "set-in-stone-privacy-policy.html";
        assertEquals("file:///android_asset/" + page, shadowOf(privacy.mBinding.webView).getLastLoadedUrl());
        try (InputStream in = privacy.getAssets().open(page)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("stores on your device"));
        }
        // The back arrow closes the screen.
        click(privacy.mBinder.image);
        assertTrue(privacy.isFinishing());
    }
}
