/*
 * Defines a subclass of a_2. Its constructor passes the first ten arguments to the superclass
 * unchanged.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import q3.tp;

/**
 * Every parameter of this type counts as non-null unless it is annotated otherwise.
 */
@ParametersAreNonnullByDefault
public class e_2 extends a_2 {
    public e_2(Context context, String text, Bundle bundle, Bundle otherBundle, boolean flag, Location location, int firstValue, int secondValue, String secondText, String thirdText, tp extra) {
        super(context, text, bundle, otherBundle, flag, location, firstValue, secondValue, secondText, thirdText);
    }
}
