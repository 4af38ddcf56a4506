/*
 * Opens a date and time dialog each time the date picker row is clicked. Each click builds and
 * shows a new DateTimeDialog. The dialog gets a new DatePickedListener carrying the same picker
 * and fragment, which later writes the chosen moment back into both.
 */
package app.ui.filter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priviren.setinstone.ui.views.DatePickerView;

import datetime.DateTimeDialog;

public final class DateClickListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public final DatePickerView datePicker;

    public final DateFilterFragment fragment;

    public DateClickListener(FragmentActivity activity, DatePickerView datePicker, DateFilterFragment fragment) {
        this.activity = activity;
        this.datePicker = datePicker;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity it = this.activity;
        DatePickerView datePicker = this.datePicker;
        DateFilterFragment fragment = this.fragment;
        DateTimeDialog dialog = new DateTimeDialog(it, new DatePickedListener(datePicker, fragment), -1L);
        dialog.show();
    }
}
