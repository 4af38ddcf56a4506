/*
 * Robolectric tests for SettingsActivity and the screens it opens. Toggle clicks are checked
 * through AppPreferences' shared preferences and through a second settings screen that reads them
 * back. Each item click is checked by the intent it starts, and the licences, about and privacy
 * screens are then built from those intents to check their content. The creator-content test links
 * settings to MainActivity through the restart intent that finishing settings produces. Every
 * settings screen opened is recorded so that tearDown can close it, and the process-wide night
 * mode is reset there as well.
 */
package com.priviren.setinstone.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.TestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.impl.WorkManagerImpl;

import com.mikepenz.aboutlibraries.ui.LibsActivity;
import com.priviren.setinstone.R;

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

/** The settings screen's toggles and items, the about, licences and privacy screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Screens left started stay on the shared EventBus into the next test and take its clicks too. */
    private final List<ActivityController<SettingsActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // close runs each screen's remaining lifecycle. Night mode is process-wide, so it is put
        // back to off for later tests.
        opened.forEach(ActivityController::close);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private SettingsActivity openSettings() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Whether a text view in this tree shows the text. */
    private static boolean shows(View view, String text) {
        // A depth-first search that returns on the first TextView whose text matches exactly.
        // Other leaf views give false.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void click(View view) {
        view.performClick();
        // Runs the work the click posted before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachToggleKeepsItsSetting() {
        // This is the same preference store that the toggles write to.
        SharedPreferences prefs = AppPreferences.instance.sharedPreferences;
        SettingsActivity settings = openSettings();
        // Editing starts off when nothing has been stored.
        assertFalse(settings.mBinding.editingToggle.getChecked());
        click(settings.mBinding.editingToggle);
        click(settings.mBinding.appCreatorToggle);
        assertTrue(prefs.getBoolean("PREF_GLOBAL_EDITING_ENABLED", false));
        assertTrue(prefs.getBoolean("PREF_GLOBAL_SHOW_APP_CREATOR_CONTENT", false));
        assertTrue(settings.mBinding.appCreatorToggle.getChecked());

        // A fresh screen reads the stored values, so both toggles come up checked.
        SettingsActivity again = openSettings();
        assertTrue(again.mBinding.editingToggle.getChecked());
        assertTrue(again.mBinding.appCreatorToggle.getChecked());
        click(again.mBinding.editingToggle);
        // The default of true in this lookup makes the assertion fail if the key were missing
        // rather than set to false.
        assertFalse(prefs.getBoolean("PREF_GLOBAL_EDITING_ENABLED", true));
        assertFalse(again.mBinding.editingToggle.getChecked());
    }

    @Test
    public void theCreatorContentSettingChangesTheMainList() throws Exception {
        // The try/finally releases WorkManager even when an assertion fails.
        WorkManagerImpl workManager = TestSupport.setUpWorkManager();
        try {
            TestSupport.insert("Mine", false, null);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Creator content is off by default, so only the user's goal is listed.
            await(() -> main.mAdapter.getItemCount() == 1);

            SettingsActivity settings = openSettings();
            click(settings.mBinding.appCreatorToggle);
            settings.finish();
            // Finishing after the toggle starts MainActivity with FLAG_ACTIVITY_CLEAR_TASK, so the
            // list is rebuilt from a new task.
            Intent restart = shadowOf(settings).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

            int creatorGoals = TestSupport.offMain(() -> main.mViewModel.repository.dao.creatorContent().size());
            assertTrue(creatorGoals > 0);
            // The restarted list holds the user's goal plus every creator goal. For example, 3
            // creator goals give 4 cards.
            MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
            await(() -> restarted.mAdapter.getItemCount() == 1 + creatorGoals);
        } finally {
            TestSupport.tearDown(workManager);
        }
    }

    @Test
    public void eachItemStartsItsScreenOrIntent() throws Exception {
        SettingsActivity settings = openSettings();
        // The store link is built from the package name and is expected both in the rate intent's
        // data and in the share text.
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
        // The chooser wraps the actual SEND intent in EXTRA_INTENT.
        Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));

        click(settings.mBinding.legalItem);
        intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(LibsActivity.class.getName(), intent.getComponent().getClassName());
        // Building LibsActivity from the started intent shows that the intent carries the title
        // the settings screen set.
        LibsActivity libs = Robolectric.buildActivity(LibsActivity.class, intent).setup().get();
        assertEquals(settings.getString(R.string.settings_legal_title), String.valueOf(libs.getSupportActionBar().getTitle()));
        // Besides the two libraries that describe themselves, the app's own, each with its licence.
        View list = libs.getWindow().getDecorView();
        await(() -> {
            // Tall enough for every library's card.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            // The list fills in asynchronously, so the measure and layout pass repeats until the
            // card appears.
            return shows(list, "RxJava");
        });
        assertTrue(shows(list, "Apache License 2.0"));

        click(settings.mBinding.privacyItem);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The about item is found by id under the binding's root.
        click(settings.mBinding.getRoot().findViewById(R.id.settings_about));
        intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("About", about.mBinder.title.getText().toString());
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        // The version line is the version string resource formatted with the package's
        // versionName.
        assertEquals(settings.getString(R.string.version, version), about.mBinding.title.getText().toString());

        click(settings.mBinding.feedbackItem);
        intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        // A bare mailto: leaves the recipient open, and the subject carries the app name.
        assertEquals("mailto:", intent.getDataString());
        assertEquals(appName, intent.getStringExtra(Intent.EXTRA_SUBJECT));

        // The theme item switches to dark and keeps it: the next screen started applies it again.
        click(settings.mBinding.themeItem);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Night mode is reset by hand here. Starting any screen then restores dark from the stored
        // setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Robolectric.buildActivity(AboutActivity.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void privacyShowsTheBundledPage() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        String page = "set-in-stone-privacy-policy.html";
        // The page loads from the app's bundled assets, not from the network.
        assertEquals("file:///android_asset/" + page, shadowOf(privacy.mBinding.webView).getLastLoadedUrl());
        try (InputStream in = privacy.getAssets().open(page)) {
            // Reads the same asset to confirm it is the expected page.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("stores on your device"));
        }
        // The back arrow closes the screen.
        click(privacy.mBinder.image);
        assertTrue(privacy.isFinishing());
    }
}
