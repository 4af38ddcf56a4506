/*
 * Shows ConfirmDialog and ColorPickerDialog on Robolectric in the app theme and drives them by
 * clicks and key events. A DialogOwner records every callback in order in calls, so a test can
 * assert the exact list and prove each callback fired once. After each show or key press the main
 * looper is idled, so posted view work and dismissals have taken effect before the assertions run.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.dialog.DialogOwner;

import com.priviren.setinstone.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ConfirmDialog and ColorPickerDialog deliver their buttons and picks to the listener and close. */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * The dialogs are inflated in the app theme, so their layouts resolve the theme's attributes
     * as they do in the app.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final List<String> calls = new ArrayList<>();

    private final DialogOwner owner = new DialogOwner() {
        @Override
        public void onConfirm() {
            calls.add("confirm");
        }

        @Override
        public void onCancel() {
            calls.add("cancel");
        }
    };

    /**
     * Builds a fresh dialog for each use, because a clicked button dismisses the one it belongs
     * to.
     */
    private ConfirmDialog showConfirm() {
        ConfirmDialog dialog = new ConfirmDialog(context, "Delete", "Are you sure?", owner);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmDialogReportsEachButtonOnceAndCloses() {
        ConfirmDialog dialog = showConfirm();
        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Are you sure?", dialog.messageView.getText().toString());
        // The positive button must call onConfirm exactly once and dismiss the dialog.
        dialog.positiveButton.performClick();
        assertEquals(List.of("confirm"), calls);
        assertFalse(dialog.isShowing());

        calls.clear();
        dialog = showConfirm();
        dialog.negativeButton.performClick();
        assertEquals(List.of("cancel"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesOnlyACancelableDialog() {
        // By default the dialog is not cancelable, so Back leaves it showing.
        ConfirmDialog dialog = showConfirm();
        pressBack(dialog);
        assertTrue(dialog.isShowing());

        dialog.setCancelable(true);
        boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        // Once cancelable, Back cancels through the dialog's own OnCancelListener. calls stays
        // empty, so the owner's onCancel is only reached from the negative button.
        pressBack(dialog);
        assertFalse(dialog.isShowing());
        assertTrue(cancelled[0]);
        assertTrue(calls.isEmpty());
    }

    /**
     * Sends both key-down and key-up, because a dialog acts on Back when the key is released after
     * a tracked press.
     */
    private static void pressBack(android.app.Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void colorGridShowsTheColoursAndReportsTheCellIndex() {
        String[] colors = {"#F44336", "#4CAF50", "#2196F3"};
        int[] picked = {-1};
        ColorPickerDialog dialog = new ColorPickerDialog(context, colors, index -> picked[0] = index);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = dialog.findViewById(R.id.grid_colors);
        assertEquals(3, grid.getChildCount());
        // Each cell is tinted with its parsed colour in SRC_ATOP mode; cell 1 here is the second
        // colour string. PorterDuffColorFilter compares colour and mode.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) grid.getChildAt(1)).getColorFilter());

        // Clicking position 2 reports index 2 to the listener and dismisses the dialog.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(2, picked[0]);
        assertFalse(dialog.isShowing());
    }
}
