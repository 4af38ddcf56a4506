/*
 * Checks, under Robolectric, that the resource ids compiled into the Material and Ads R classes
 * name entries of the same name and type in the app's built resource table. It reads the drawable
 * ids by reflection and the style and styleable ids directly.
 */
package com.priviren.setinstone;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void handWrittenIdsNameTheSameResourcesInTheBuiltTable() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Field[] fields = Class.forName("com.google.android.material.R$drawable").getFields();
        // Pins the drawable field count at 142, so any change to the set of fields fails here
        // rather than going unchecked by the loop.
        assertEquals(142, fields.length);
        for (Field field : fields) {
            // getInt(null) reads each static field's id, and the entry name must equal the field
            // name exactly.
            assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
            assertEquals("drawable", resources.getResourceTypeName(field.getInt(null)));
        }
        assertEquals("Theme.IAPTheme", resources.getResourceEntryName(
                com.google.android.gms.ads.R$style.Theme_IAPTheme));
        // Order matters here: each styleable index must hold the attribute at that position, not
        // just any of the three.
        int[] attrs = com.google.android.gms.ads.R$styleable.AdsAttrs;
        assertEquals("adSize", resources.getResourceEntryName(attrs[0]));
        assertEquals("adSizes", resources.getResourceEntryName(attrs[1]));
        assertEquals("adUnitId", resources.getResourceEntryName(attrs[2]));
    }
}
