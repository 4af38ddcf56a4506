/*
 * Receives the date and time chosen in the dialog, shows them formatted in the picker, and
 * rebuilds the fragment's DateFilter. The new filter takes its date from the picker and its
 * before/after flag from the checked radio button. Cancelling leaves both the picker and the
 * selection unchanged.
 */
package app.ui.filter;

import com.priviren.setinstone.R;
import com.priviren.setinstone.ui.views.DatePickerView;

import java.util.Calendar;

import model.DateTime;
import listeners.DateTimeSelectionListener;
import model.DateFilter;
import app.time.TimeFormatter;

public final class DatePickedListener implements DateTimeSelectionListener {
    public final DatePickerView datePicker;

    public final DateFilterFragment fragment;

    public DatePickedListener(DatePickerView datePicker, DateFilterFragment fragment) {
        this.datePicker = datePicker;
        this.fragment = fragment;
    }

    @Override
    public void onDateTimeSelected(DateTime dateFields) {
        Calendar calendar;
        calendar = Calendar.getInstance();
        // The seconds and milliseconds stay at those of the current time, so the millis value
        // carries them. Calendar counts months from 0, so dateFields.month is taken as already
        // 0-based.
        calendar.set(dateFields.year, dateFields.month, dateFields.day, dateFields.hour, dateFields.minute);
        TimeFormatter formatter = TimeFormatter.FACTORY.getInstance();
       datePicker.setDate(formatter.formatTime(calendar.getTimeInMillis()));

       // Any checked id other than the before button counts as after, including -1 when no button
       // is checked.
       boolean isAfter = fragment.mBinding.group.getCheckedRadioButtonId() != R.id.create_log_date_before;
       // A picker without a date falls back to 0.
       Long date = datePicker.getDate();
       fragment.selection = fragment.createSelection(new DateFilter(date == null ? 0L : date.longValue(), isAfter));

    }

    @Override
    public void onCancel() {
    }
}
