/*
 * Runs under Robolectric and builds a fresh dialog for each of its three buttons. For each one it
 * shows the dialog, drains the main looper, checks the title and message views, clicks that one
 * button and expects the dialog to be gone.
 */
package ratedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.priviren.setinstone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three-button dialog shows its texts and each of its buttons closes it. */
@RunWith(RobolectricTestRunner.class)
public class YesNoCancelDialogTest {
    /**
     * Wraps the application in AppTheme so the dialog inflates with the app's theme, not the bare
     * application context's.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void eachButtonClosesTheDialog() {
        // Indices 0, 1 and 2 pick confirm, no and cancel from the array below; each pass needs a
        // new dialog because the previous one was dismissed.
        for (int button = 0; button < 3; button++) {
            YesNoCancelDialog dialog = new YesNoCancelDialog(context, "Rate", "Like it?");
            dialog.show();
            // Runs what show posted to the main looper, so the checks see a fully shown dialog.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dialog.isShowing());
            assertEquals("Rate", dialog.titleView.getText().toString());
            assertEquals("Like it?", dialog.messageView.getText().toString());
            TextView[] buttons = {dialog.confirmButton, dialog.noButton, dialog.cancelButton};
            buttons[button].performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
