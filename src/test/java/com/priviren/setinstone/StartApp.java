/*
 * Starts the whole app the way a device would and records what the first screen shows. The
 * manifest providers are created first, then one preference is set, then the launcher activity is
 * set up. The test polls the main list until three seeded rows arrive, then lays the window out at
 * a fixed 1080x1920. Last, printTexts walks the laid-out tree to print visible texts, and the same
 * view is drawn into a bitmap saved as PNG.
 */
package com.priviren.setinstone;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import prefs.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric, as a fresh install: the application from the manifest,
 * the providers the manifest declares (as Android starts them before the first screen), then the
 * launcher activity through its launcher intent, with the "show creator content" setting on. Prints the texts on screen and saves a screenshot
 * to target/main-screen.png. Run it with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills the providers array from the manifest. Each provider is built by
        // class name and created under its declared authority, so all of them exist before any
        // activity code runs.
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                    .create(provider.authority);
        }
        // The sticky goals are creator content, which the main list shows with this setting on.
        AppPreferences.instance.sharedPreferences.edit().putBoolean("PREF_GLOBAL_SHOW_APP_CREATOR_CONTENT", true).apply();
        // The component comes from the manifest's launcher entry, so the test follows whichever
        // activity that entry names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // The first start seeds the sticky goals in the background; the list shows them once stored.
        RecyclerView list = activity.findViewById(R.id.rv_main);
        // Polls at most 1000 times with a 10 ms sleep, about ten seconds in all. The sleep gives
        // background work time to finish, and idling the main looper runs posted list updates. It
        // stops as soon as three rows are present; if they never arrive, the final assert fails.
        for (int i = 0; i < 1000 && list.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        View screen = activity.getWindow().getDecorView();
        // Measures and lays out explicitly at exactly 1080x1920, so the bitmap below, of the same
        // size, captures the whole screen.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        printTexts(screen);

        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening the stream throws if a target
        // directory is not there.
        File file = new File("target/main-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        // The count is asserted after the screenshot is written, so the image is saved even when
        // seeding did not finish in time.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * Walks the tree depth first, in child order. A view that is not VISIBLE cuts off its whole
     * subtree, and empty texts are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
