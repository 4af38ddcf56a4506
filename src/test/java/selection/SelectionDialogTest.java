/*
 * Builds the list dialog with three items and row 1 preselected, shows it and drains the main
 * looper so the RecyclerView lays out its rows. It then reads the title and the rows by view id
 * and checks that only the preselected row is checked. Finally it clicks row 2 and expects the
 * listener to get that row's text and index and the dialog to close.
 */
package selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priviren.setinstone.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list dialog shows its items with the given row checked; a pick reports text and index and closes. */
@RunWith(RobolectricTestRunner.class)
public class SelectionDialogTest {
    /**
     * Wraps the application in AppTheme so the dialog inflates with the app's theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void checkedRowShownAndPickReportedWithItsIndex() {
        // Each listener call adds its value and then its index, so one pick shows up as two
        // entries.
        List<Object> picks = new ArrayList<>();
        SelectionDialog dialog = new SelectionDialog(context, "Priority", new String[] {"Low", "Medium", "High"}, 1,
                (value, index) -> {
                    picks.add(value);
                    picks.add(index);
                });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Priority", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        assertEquals(3, list.getChildCount());
        // Child positions match item indices here because all three rows are laid out, so child 1
        // holds "Medium".
        CheckedTextView medium = (CheckedTextView) list.getChildAt(1);
        assertEquals("Medium", medium.getText().toString());
        assertTrue(medium.isChecked());
        assertFalse(((CheckedTextView) list.getChildAt(0)).isChecked());

        list.getChildAt(2).performClick();
        // Exactly one call with "High" and 2; a second call would add two more entries and fail
        // this check.
        assertEquals(List.of("High", 2), picks);
        assertFalse(dialog.isShowing());
    }
}
