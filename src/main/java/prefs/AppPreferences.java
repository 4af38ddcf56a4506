/*
 * Opens the private preferences file named after the package plus "_preferences". instance is a
 * plain static field and stays null until something assigns it.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one SharedPreferences holder, created at start by AppStart. */
public final class AppPreferences {
    public static AppPreferences instance;

    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
