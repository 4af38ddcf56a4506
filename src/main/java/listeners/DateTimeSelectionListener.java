/*
 * Callback pair for the date-time dialog: one method for a confirmed pick, one for a cancel.
 */
package listeners;

import model.DateTime;

/**
 * Receives the date and time confirmed in a DateTimeDialog (month 0-based, as DatePicker gives
 * it), or onCancel when its cancel button is pressed.
 */
public interface DateTimeSelectionListener {
  void onDateTimeSelected(DateTime dateTime);

  void onCancel();
}
