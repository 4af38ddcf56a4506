/*
 * Handles the rate button by opening the app's store page through a view intent. It then sets the
 * same rd_decline flag that NoThanksListener sets and closes the dialog.
 */
package ratedialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public final class RateNowListener implements YesNoCancelDialog.ButtonListener {

    public final YesNoCancelDialog dialog;

    public final Context context;

    @Override
    public void onClick(View v) {
      String playstoreUrl = "https://play.google.com/store/apps/details?id=";
      String appPackageName = context.getPackageName();
      // The address is the store base URL with the running package name appended as the id value.
      // The intent is started before the preference write and the dismiss.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playstoreUrl + appPackageName));
      context.startActivity(intent);
      RatePrefs ratePrefs = RatePrefs.INSTANCE;
      SharedPreferences prefs = context.getSharedPreferences("RatePicturePaste", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      // apply() saves the flag in the background; other keys in the file are left as they are.
      editor.putBoolean("rd_decline", true);
      editor.apply();
      dialog.dismiss();
    }

    public RateNowListener(Context ctx, YesNoCancelDialog dialog) {
      this.context = ctx;
      this.dialog = dialog;
    }
}
