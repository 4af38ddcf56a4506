package ratedialog;

import android.content.Context;
import android.view.View;

public final class NoThanksListener implements YesNoCancelDialog.ButtonListener {

    @Override
    public void onClick(View v) {
      // Clears the same two keys as RemindLaterListener and leaves rd_decline as it was.
      RatePrefs ratePrefs = RatePrefs.INSTANCE;
      ratePrefs.clearRateData(context);
      dialog.dismiss();
    }

    public final Context context;

    public final YesNoCancelDialog dialog;

    public NoThanksListener(Context ctx, YesNoCancelDialog dialog) {
      this.context = ctx;
      this.dialog = dialog;
    }
}
