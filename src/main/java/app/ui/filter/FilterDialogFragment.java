/*
 * Builds a dialog with a dropdown and a pager of five filter pages, each created with the same
 * previously selected filter taken from the arguments. Picking a dropdown item moves the pager,
 * and the page callback records the visible position in a shared IntRef. The apply button's
 * listener reads that position to hand that page's filter to listener and then dismisses the
 * dialog. A filter passed in also chooses the starting page and the dropdown text, and onStart
 * widens the window once the dialog exists.
 */
package app.ui.filter;

import com.priviren.setinstone.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.DropdownPagerBaseBinding;
import app.ui.adapters.TabFragmentAdapter;
import app.ui.snackbar.ViewClickListener;

import com.priviren.com.uicore.views.TextRegular;

import model.Selection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listeners.FilterSelectionListener;

import ratedialog.ActionListener;

/**
 * Dialog hosting the filter pages; the filter of the current page is handed to the listener.
 */
public final class FilterDialogFragment<T> extends DialogFragment {
  /**
   * Index into the dropdown strings used for the default text; it matches page 0, which the pager
   * shows first.
   */
  public static final int INITIAL_POSITION = 0;

  /**
   * Set by the caller before apply is clicked; when it is null, apply only dismisses the dialog.
   */
  public FilterSelectionListener<T> listener;

  public TextRegular applyButton;
  public TextRegular clearButton;
  public TextRegular cancelButton;

  public DropdownPagerBaseBinding mBinding;
  /**
   * Cached so that a later onCreateView reuses the inflated binding instead of inflating again;
   * the pages and listeners are still rebuilt on every call.
   */
  public View rootView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    if (rootView == null) {
      mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_goal_filter_layout, null, false);
      rootView = mBinding.getRoot();
    }

    setCancelable(true);
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setCancelable(true);
    }

    // When getContext() returns null nothing is wired up, and the root view is returned as it is.
    Context context = getContext();
    if (context != null) {
      // Stays null when the arguments lack the key or the stored value fails to read or cast; the
      // dialog then opens on the first page with nothing preselected.
      Selection selectedFilter = null;
      Bundle args = getArguments();
      if (args != null) {
        if (args.containsKey("EXTRA_SELECTED_FILTER_DATA")) {
          try {
            selectedFilter = (Selection) args.getSerializable("EXTRA_SELECTED_FILTER_DATA");
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      applyButton = mBinding.buttons.btnConfirm;
      if (applyButton != null) {
        applyButton.setText(context.getString(R.string.apply));
      }
      clearButton = mBinding.buttons.btnNo;
      if (clearButton != null) {
        clearButton.setText(context.getString(R.string.clear_filter));
      }
      cancelButton = mBinding.buttons.btnCancel;

      // Starts at 0 and is updated by the page callback; the apply listener reads this same
      // object.
      Ref.IntRef mCurrentFilterViewPosition = new Ref.IntRef();

      // Each page gets its own Bundle carrying the same selection, which may be null.
      Bundle dateArgs = new Bundle();
      dateArgs.putSerializable("EXTRA_FILTER_DATA", selectedFilter);
      DateFilterFragment dateFragment = new DateFilterFragment();
      dateFragment.setArguments(dateArgs);

      Bundle categoryArgs = new Bundle();
      categoryArgs.putSerializable("EXTRA_FILTER_DATA", selectedFilter);
      CategoryFilterFragment categoryFragment = new CategoryFilterFragment();
      categoryFragment.setArguments(categoryArgs);

      Bundle priorityArgs = new Bundle();
      priorityArgs.putSerializable("EXTRA_FILTER_DATA", selectedFilter);
      PriorityFilterFragment priorityFragment = new PriorityFilterFragment();
      priorityFragment.setArguments(priorityArgs);

      Bundle colorArgs = new Bundle();
      colorArgs.putSerializable("EXTRA_FILTER_DATA", selectedFilter);
      ColorFilterFragment colorFragment = new ColorFilterFragment();
      colorFragment.setArguments(colorArgs);

      Bundle completedArgs = new Bundle();
      completedArgs.putSerializable("EXTRA_FILTER_DATA", selectedFilter);
      CompletedFilterFragment completedFragment = new CompletedFilterFragment();
      completedFragment.setArguments(completedArgs);

      // This order must follow the filter type ordinals used below and the order of the dropdown
      // strings, since one position indexes all three.
      Page[] fragments = new Page[] {
          dateFragment,
          categoryFragment,
          priorityFragment,
          colorFragment,
          completedFragment
      };

      ViewPager2 mViewPager = mBinding.pager;
      Intrinsics.checkNotNullExpressionValue(mViewPager, "mBinding.vpContent");
      // With swiping disabled, the page changes only through the dropdown or setCurrentItem.
      mViewPager.setUserInputEnabled(false);
      mViewPager.setAdapter(new TabFragmentAdapter(
          this,
          fragments));

      // keep all pages loaded
      mViewPager.setOffscreenPageLimit(5);

			final FilterPageChangeListener pageChangeListener = new FilterPageChangeListener(
					mCurrentFilterViewPosition,
					fragments,
					mViewPager);

      // The callback is registered before the preselection below, so setCurrentItem there also
      // reaches it and records the new position.
      mViewPager.registerOnPageChangeCallback(pageChangeListener);

      AutoCompleteTextView filterSelected = mBinding.dropdown;
      Intrinsics.checkNotNullExpressionValue(filterSelected, "mBinding.txtFilterSelected");

      // The array needs at least five entries, because position can reach 4 when a filter is
      // passed in.
      String[] displayValues = context.getResources().getStringArray(R.array.filter_types);
      filterSelected.setAdapter(new ArrayAdapter<String>(context, R.layout.item_dropdown, displayValues));

      // assign the first value by default
      filterSelected.setText(displayValues[INITIAL_POSITION], /* filter */ false);

      // update the position
      filterSelected.setOnItemClickListener(new PagerItemClickListener(
          mViewPager));

      // select the page matching the filter passed in
      if (selectedFilter != null) {
        int position;
        // Ordinals 0 to 4 map to the page at the same index; for example, ordinal 3 shows the
        // colour page and the fourth dropdown string. Any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (selectedFilter.type.ordinal()) {
          case 0: {
            position = 0;
            break;
          }

          case 1: {
            position = 1;
            break;
          }

          case 2: {
            position = 2;
            break;
          }

          case 3: {
            position = 3;
            break;
          }

          case 4: {
            position = 4;
            break;
          }

          default:
            throw new NoWhenBranchMatchedException();
        }
        // Passing false keeps the AutoCompleteTextView from filtering its suggestions on this
        // programmatic text change.
        filterSelected.setText(displayValues[position], false);
        mViewPager.setCurrentItem(position);
      }

      // fire the callback
      TextView applyView = applyButton;
      if (applyView != null) {
        // The apply button gets the kind-0 listener, which hands the current page's filter to
        // listener.
        applyView.setOnClickListener(new DialogClickListener(
            fragments,
            mCurrentFilterViewPosition,
            this,
            context));
      }

      TextView secondView = clearButton;
      if (secondView != null) {
        secondView.setOnClickListener(new ViewClickListener(
            this));
      }

      TextView thirdView = cancelButton;
      if (thirdView != null) {
        thirdView.setOnClickListener(new ActionListener(
            this));
      }

    }
    return rootView;

  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // The width fills the screen while the height follows the content; this runs in onStart
        // because the dialog window exists by then.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }

    }

  }
}
