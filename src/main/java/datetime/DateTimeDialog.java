/*
 * Builds the date-and-time dialog and wires its two buttons, all inside the constructor. The
 * pickers are found and given their lower limit before either button can fire. The views are
 * looked up straight after super(context), so the layout named by getLayoutId must already be in
 * place by then.
 */
package datetime;

import android.content.Context;
import android.widget.DatePicker;

import app.ui.base.BaseDialog;
import app.ui.filter.DialogClickListener;

import com.priviren.com.core.time.TaskTimePicker;
import com.priviren.setinstone.R;

import listeners.DateTimeSelectionListener;

/**
 * A date and a time picker. OK reports the picked date and time to the listener and dismisses
 * (DialogClickListener kind 1); cancel reports onCancel and cancels the dialog, so its cancel
 * listener runs too.
 */
public final class DateTimeDialog extends BaseDialog {
  public DatePicker mDatePicker;

  public TaskTimePicker mTimePicker;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_date_time_layout;
  }

  /**
   * minDateOffset is -1 for no lower limit; otherwise the earliest date offered is now minus that
   * many milliseconds (1000 for dates that must lie in the future).
   */
  public DateTimeDialog(Context context, final DateTimeSelectionListener listener, long minDateOffset) {
    super(context);
    this.setCancelable(true);
    this.mDatePicker = findViewById(R.id.date_picker);
    this.mTimePicker = findViewById(R.id.time_picker);
    if (minDateOffset != -1L) {
      // Example: with an offset of 1000 and now at 50,000 ms, the earliest selectable instant is
      // 49,000 ms, so today stays pickable.
      mDatePicker.setMinDate(System.currentTimeMillis() - minDateOffset);
    }
    // DialogClickListener gets both pickers and the dialog itself, so it can read the choice and
    // dismiss.
    findViewById(R.id.btn_confirm).setOnClickListener(new DialogClickListener(listener, mDatePicker, mTimePicker, this));
    // onCancel runs before cancel(), so this listener hears of it before the dialog's own cancel
    // listener does.
    findViewById(R.id.btn_cancel).setOnClickListener(view -> {
      listener.onCancel();
      cancel();
    });
  }
}
