/*
 * Handles clicks for the filter dialog's apply button, the date-time dialog's confirm button, and
 * the buttons that open the category, colour and priority pickers. Each constructor fixes kind and
 * stores four untyped references, and onClick casts them back according to kind, so a listener
 * works only with the argument types of the constructor that built it. Apply and confirm pass the
 * current selection to a listener and then dismiss their dialog. The picker buttons instead open a
 * new dialog each time they are clicked.
 */
package app.ui.filter;

import com.priviren.setinstone.R;

import app.dialog.ColorPickerDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import selection.SelectionDialog;

import com.priviren.com.core.time.TaskTimePicker;
import com.priviren.setinstone.ui.views.SelectionView;

import datetime.DateTimeDialog;

import filters.FilterProvider;

import kotlin.jvm.internal.Ref;

import listeners.DateTimeSelectionListener;
import listeners.FilterSelectionListener;

import model.DateTime;

public final class DialogClickListener implements View.OnClickListener {
  /**
   * Click listener shared by several dialogs; kind selects which behaviour onClick runs.
   */

  public final int kind;
  /**
   * These four references hold constructor arguments whose types depend on kind. With kind 0, for
   * example, target is the page array, values the shared position holder, view the dialog fragment
   * and owner the context used for the error toast.
   */
  public final Object target;
  public final Object values;
  public final Object view;
  public final Object owner;

  @Override
  public final void onClick(View view) {
    // Values 0 to 3 have their own branch; the constructors produce only 4 otherwise, for the
    // priority picker, which runs the default branch.
    switch (kind) {
      case 0: {
          Page[] fragments = (Page[]) this.target;
          Ref.IntRef mCurrentFilterViewPosition = (Ref.IntRef) this.values;
          FilterDialogFragment mFilterDialogFragment = (FilterDialogFragment) this.view;
          Context it = (Context) this.owner;

          // An out-of-range position or a failure inside getFilter lands in the catch block, which
          // logs it and shows a toast instead of passing a filter on.
          try {
            FilterProvider currentPage =
                fragments[mCurrentFilterViewPosition.element];

            // hand the current page's filter to the attached listener
            FilterSelectionListener selectionListener = mFilterDialogFragment.listener;
            if (selectionListener != null) {
              selectionListener.onFilterSelected(currentPage.getFilter());
            }

          } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(it, it.getString(R.string.message_filter_error), Toast.LENGTH_SHORT).show();
          }
          // Dismissal follows both the success path and the error path, and also happens when no
          // listener is attached.
          mFilterDialogFragment.dismiss();
          return;
        }
      case 1: {
          DateTimeSelectionListener dateTimeSelectionListener = (DateTimeSelectionListener) this.target;
          DatePicker mDatePicker = (DatePicker) this.values;
          TaskTimePicker mTimePicker = (TaskTimePicker) this.view;
          Dialog dateTimeDialog = (DateTimeDialog) this.owner;
          // DatePicker reports the month zero-based, so January arrives here as 0 and is passed on
          // unchanged; the listener runs before the dialog is dismissed.
          dateTimeSelectionListener.onDateTimeSelected(new DateTime(
                  mDatePicker.getYear(),
                  mDatePicker.getMonth(),
                  mDatePicker.getDayOfMonth(),
                  mTimePicker.getHour(),
                  mTimePicker.getMinute()));
          dateTimeDialog.dismiss();
          return;
        }
      case 2: {
          Activity it = (FragmentActivity) this.target;
          String[] mGoalCategories = (String[]) this.values;
          SelectionView btnCategory = (SelectionView) this.view;
          CategoryFilterFragment filterFragment = (CategoryFilterFragment) this.owner;
          // A fresh selection dialog is built over the category strings on every click; its
          // CategoryClickListener receives the button, the same array and the fragment.
          SelectionDialog materialDialog = new SelectionDialog(
              it,
              it.getString(R.string.category_dialog_title),
              mGoalCategories,
              0,
              new CategoryClickListener(btnCategory, mGoalCategories, filterFragment));
          materialDialog.show();
          return;
        }
      case 3: {
          FragmentActivity it = (FragmentActivity) this.target;
          String[] mColorCodes = (String[]) this.values;
          ImageView imgIdentifier = (ImageView) this.view;
          ColorFilterFragment filterFragment = (ColorFilterFragment) this.owner;
          // The colour picker gets the colour codes and a ColorClickListener bound to the
          // identifier image and the fragment.
          final ColorPickerDialog colorPickerDialog = new ColorPickerDialog(
              it,
              mColorCodes,
              new ColorClickListener(imgIdentifier, mColorCodes, filterFragment));

          colorPickerDialog.show();
          return;
        }
      default: {
          Activity it = (FragmentActivity) this.target;
          String[] mGoalPriorities = (String[]) this.values;
          SelectionView btnPriority = (SelectionView) this.view;
          PriorityFilterFragment filterFragment = (PriorityFilterFragment) this.owner;
          SelectionDialog materialDialog = new SelectionDialog(
              it,
              it.getString(R.string.priority_dialog_title),
              mGoalPriorities,
              0,
              new PriorityClickListener(btnPriority, mGoalPriorities, filterFragment));
          materialDialog.show();
          return;
        }
    }
  }

  public DialogClickListener(FragmentActivity target, String[] values, ImageView view, ColorFilterFragment owner) {
    this.kind = 3;
    this.target = target;
    this.values = values;
    this.view = view;
    this.owner = owner;
  }

  public DialogClickListener(FragmentActivity target, String[] values, SelectionView view, CategoryFilterFragment owner) {
    this.kind = 2;
    this.target = target;
    this.values = values;
    this.view = view;
    this.owner = owner;
  }

  /**
   * Kind 4 has no case of its own and is served by the default branch; this overload and the
   * category one differ only in the type of the last parameter.
   */
  public DialogClickListener(FragmentActivity target, String[] values, SelectionView view, PriorityFilterFragment owner) {
    this.kind = 4;
    this.target = target;
    this.values = values;
    this.view = view;
    this.owner = owner;
  }

  public DialogClickListener(DateTimeSelectionListener target, DatePicker values, TaskTimePicker view, DateTimeDialog owner) {
    this.kind = 1;
    this.target = target;
    this.values = values;
    this.view = view;
    this.owner = owner;
  }

  /**
   * The IntRef is shared with the pager callback, so the apply click reads whichever page position
   * was last selected rather than a value fixed at construction.
   */
  public DialogClickListener(Page[] target, Ref.IntRef values, FilterDialogFragment view, Context owner) {
    this.kind = 0;
    this.target = target;
    this.values = values;
    this.view = view;
    this.owner = owner;
  }
}
