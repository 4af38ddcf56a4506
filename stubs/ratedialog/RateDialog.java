package ratedialog;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import config.RateDialogConfig;

/** Stand-in for the ads SDK's interstitial loader: it never delivers an ad, so the callback is never called. */
public final class RateDialog {
    public static void show(Context context, String unitId, RateDialogConfig config, InterstitialAdLoadCallback callback) {
    }

    public void dismiss(Object reason) {
    }
}
