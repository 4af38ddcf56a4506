/*
 * Tests DateTimeDialog on a themed context with a listener that logs each callback into calls in
 * order: a DateTime for OK and the string "cancel" for cancel. show() builds the dialog with a
 * minimum-date offset, shows it and idles the main looper so that the pickers exist before a test
 * sets them.
 */
package datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.priviren.setinstone.R;

import java.util.ArrayList;
import java.util.List;

import listeners.DateTimeSelectionListener;
import model.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** OK reports the picked date and time (month 0-based) and closes; cancel reports onCancel. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeDialogTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final List<Object> calls = new ArrayList<>();

    private final DateTimeSelectionListener listener = new DateTimeSelectionListener() {
        @Override
        public void onDateTimeSelected(DateTime dateTime) {
            calls.add(dateTime);
        }

        @Override
        public void onCancel() {
            calls.add("cancel");
        }
    };

    /**
     * An offset of -1 leaves the date picker without a lower bound. Any other value sets the
     * minimum to now minus that many milliseconds.
     */
    private DateTimeDialog show(long minDateOffset) {
        DateTimeDialog dialog = new DateTimeDialog(context, listener, minDateOffset);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void okReportsThePickedDateTimeAndCloses() {
        DateTimeDialog dialog = show(-1L);
        dialog.mDatePicker.updateDate(2031, 0, 17);
        dialog.mTimePicker.setHour(21);
        dialog.mTimePicker.setMinute(5);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(1, calls.size());
        DateTime picked = (DateTime) calls.get(0);
        // The month stays 0-based as the DatePicker gives it, so 0 is the first month.
        assertEquals(List.of(2031, 0, 17, 21, 5),
                List.of(picked.year, picked.month, picked.day, picked.hour, picked.minute));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelReportsOnCancelAndRunsTheCancelListener() {
        DateTimeDialog dialog = show(-1L);
        boolean[] cancelled = {false};
        // Set after show(), so it checks that the cancel button goes through the dialog's cancel
        // path.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.findViewById(R.id.btn_cancel).performClick();
        // The cancel listener runs from a posted message, so the looper has to run before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), calls);
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offsetLimitsTheEarliestDateOnlyWhenNotMinusOne() {
        long before = System.currentTimeMillis();
        long min = show(1000L).mDatePicker.getMinDate();
        // With an offset of 1000, the minimum lies between the time before show minus 1000 and the
        // current time minus 1000.
        assertTrue(min >= before - 1000L && min <= System.currentTimeMillis() - 1000L);
        // With -1, the minimum is more than a year in the past, meaning no earlier limit was set.
        assertTrue(show(-1L).mDatePicker.getMinDate() < before - 365L * 24 * 3600 * 1000);
    }
}
