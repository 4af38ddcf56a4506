package ratedialog;

import android.content.Context;
import android.view.View;

public final class NoThanksListener implements YesNoCancelDialog.ButtonListener {

    @Override
    public void onClick(View v) {
      // Clears the same two keys as RemindLaterListener and sets rd_decline, so the dialog is not shown again.
      RatePrefs ratePrefs = RatePrefs.INSTANCE;
      ratePrefs.clearRateData(context);
      context.getSharedPreferences("RatePicturePaste", Context.MODE_PRIVATE).edit().putBoolean("rd_decline", true).apply();
      dialog.dismiss();
    }

    public final Context context;

    public final YesNoCancelDialog dialog;

    public NoThanksListener(Context ctx, YesNoCancelDialog dialog) {
      this.context = ctx;
      this.dialog = dialog;
    }
}
