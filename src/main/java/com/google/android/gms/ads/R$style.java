/*
 * Holds the generated integer resource identifier for the Theme_IAPTheme style.
 */
package com.google.android.gms.ads;

public final class R$style {
    public static final int Theme_IAPTheme = 2131952126;
}
