package com.google.android.gms.ads.interstitial;

/** Stand-in for the ads SDK's interstitial load callback; never called. */
public abstract class InterstitialAdLoadCallback {
    /**
     * Lacks the SDK's onAdFailedToLoad callback.
     */
    public abstract void onAdLoaded(InterstitialAd ad);
}
