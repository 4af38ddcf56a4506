/*
 * Checks that ShapeAppearanceDrawable sets state.stateful only while the pressed state is present,
 * and that mutate gives the drawable its own copy of the shared state and of the drawable inside
 * it.
 */
package app.shape;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.R;
import com.google.android.material.shape.ShapeAppearanceModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeAppearanceDrawableTest {
    @Test
    public void pressedStateTurnsDrawingOnAndMutateCopiesTheState() {
        ShapeAppearanceDrawable drawable = new ShapeAppearanceDrawable(new ShapeAppearanceModel());
        assertFalse(drawable.state.stateful);
        // setState returns true because adding the pressed state changes stateful. Removing
        // pressed changes it back and also returns true.
        assertTrue(drawable.setState(new int[] {R.attr.state_enabled, R.attr.state_pressed}));
        assertTrue(drawable.state.stateful);
        assertTrue(drawable.setState(new int[] {R.attr.state_enabled}));
        assertFalse(drawable.state.stateful);

        ShapeAppearanceDrawable.ShapeState before = drawable.state;
        drawable.mutate();
        // After mutate, both the state object and its inner drawable are new instances, so changes
        // no longer reach other holders of the old state.
        assertNotSame(before, drawable.state);
        assertNotSame(before.drawable, drawable.state.drawable);
    }
}
