/*
 * Checks that the manifest's application class is AppStart and that the analytics key resolves
 * both by its generated name and by a fixed id. It then checks that a preference written through
 * the shared AppPreferences instance is seen by a freshly built AppPreferences.
 */
package com.priviren.setinstone.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void manifestAppStartRunsAndItsPreferencesReadAndWrite() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppStart);
        // AppStart reads the analytics key by number; it must be non-empty, or start-up throws.
        String key = app.getString(com.priviren.setinstone.R.string.analytics_api_key);
        // Equal strings tie the fixed number to the same entry, so a renumbered resource table
        // breaks this assertion first.
        assertEquals(key, app.getString(0x7f1200f6));
        assertFalse(key.isEmpty());

        SharedPreferences prefs = AppPreferences.instance.sharedPreferences;
        // Starts from false, the default on a fresh install, so the true read back below can only
        // come from this write.
        assertFalse(prefs.getBoolean("PREF_GLOBAL_EDITING_ENABLED", false));
        // commit writes synchronously, so the new instance below sees the value without waiting.
        prefs.edit().putBoolean("PREF_GLOBAL_EDITING_ENABLED", true).commit();
        assertTrue(new AppPreferences(app).sharedPreferences.getBoolean("PREF_GLOBAL_EDITING_ENABLED", false));
    }
}
