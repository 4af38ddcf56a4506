package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Stand-in for the ads SDK's mediation ad configuration (scrambled name
 * com.google.android.gms.ads.mediation.a_2), the superclass of the in-tree e_2: its constructor only.
 */
public class a_2 {
    public a_2(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTesting,
            Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment,
            String maxAdContentRating, String watermark) {
    }
}
