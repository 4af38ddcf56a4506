package config;

/** Stand-in for the ads SDK's interstitial request settings (AdRequest and its builder). */
public final class RateDialogConfig {
    public RateDialogConfig(Builder builder) {
    }

    public static final class Builder {
    }
}
