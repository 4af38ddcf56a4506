/*
 * Holds the AdsAttrs attribute array, filled by the static initializer, plus each attribute's
 * index within it.
 */
package com.google.android.gms.ads;

public final class R$styleable {
    public static final int[] AdsAttrs;
    /**
     * These indexes, 0 to 2, follow the order of the ids in the array.
     */
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;

    static {
        int[] attrs = {2130968625, 2130968626, 2130968627};
        AdsAttrs = attrs;
    }
}
