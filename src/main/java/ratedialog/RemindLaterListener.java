/*
 * Handles a rate-dialog button by clearing the persisted counters through RatePrefs with the
 * captured context, then dismissing the captured dialog.
 */
package ratedialog;

import android.content.Context;
import android.view.View;

public final class RemindLaterListener implements YesNoCancelDialog.ButtonListener {

    @Override
    public void onClick(View v) {
      // Resets install date and launch count, as NoThanksListener does; rd_decline
      // untouched.
      RatePrefs ratePrefs = RatePrefs.INSTANCE;
      ratePrefs.clearRateData(context);
      // The dialog is dismissed right after the clear, which apply() queues rather than waits for.
      dialog.dismiss();
    }

    public final Context context;

    public final YesNoCancelDialog dialog;

    public RemindLaterListener(Context ctx, YesNoCancelDialog dialog) {
      this.context = ctx;
      this.dialog = dialog;
    }
}
