package com.google.android.gms.ads;

/** Stand-in for the ads SDK's full-screen content callback; never called. */
public abstract class FullScreenContentCallback {
    /**
     * Abstract here; the SDK's callback has an empty default body.
     */
    public abstract void onAdDismissedFullScreenContent();
}
