/*
 * Holds rate-dialog state: a static install date, launch count and thresholds for the process, and
 * a method that deletes the persisted install date and launch count from the RatePicturePaste
 * preferences file.
 */
package ratedialog;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public final class RatePrefs {

  public static final RatePrefs INSTANCE = new RatePrefs();

  /**
   * Set to the time the class is first loaded; nothing here reads it from preferences.
   */
  public static Date installDate = new Date();

  public static int launchCount = 0;

  /**
   * Mask 3 has bits 1 and 2 set, so both 0 arguments are replaced and each threshold becomes 15.
   */
  public static RateThresholds thresholds = new RateThresholds(0, 0, 3);

  public final void clearRateData(Context ctx) {
    SharedPreferences prefs = ctx.getSharedPreferences("RatePicturePaste", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.remove("rd_install_date");
    editor.remove("rd_launch_times");
    // apply() commits the removal asynchronously; other keys, such as rd_decline, are kept.
    editor.apply();
  }

  public static final class RateThresholds {
    public final int launchThreshold;
    public final int dayThreshold;

    // Each set bit of mask replaces the matching argument with the default of 15.
    public RateThresholds(int launchThreshold, int dayThreshold, int mask) {
      if ((mask & 1) != 0) launchThreshold = 15;
      if ((mask & 2) != 0) dayThreshold = 15;
      this.launchThreshold = launchThreshold;
      this.dayThreshold = dayThreshold;
    }
  }
}
