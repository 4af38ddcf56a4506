/*
 * Resolves layout resources and root view tags to their generated binding classes for the data
 * binding runtime. getDataBinder turns a layout resource id into a small constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. getLayoutId goes the other way, from a tag string to the
 * resource id, through the separate InnerLayoutIdLookup map. The two tables, the constants and the
 * switch cases must list the same 24 layouts, so adding or removing a layout means editing all
 * four together.
 */
package com.priviren.setinstone;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.CardSummaryBindingImpl;
import app.binding.CheckedTextBindingImpl;
import app.binding.ConstraintTextBinding;
import app.binding.DatePickerRadioBinding;
import app.binding.DialogListLayoutBinding;
import app.binding.DropdownPagerBinding;
import app.binding.EditFormBinding;
import app.binding.FragmentFilterCategoryLayoutBinding;
import app.binding.ImageTextBinding;
import app.binding.LinearGridBinding;
import app.binding.LinearTextPairBinding;
import app.binding.MainScreenBindingImpl;
import app.binding.ItemIconTitleBinding;
import app.binding.ProgressCardBindingImpl;
import app.binding.ProgressLayoutBinding;
import app.binding.RelativeIconTextPairBinding;
import app.binding.RelativeIconTwoTextBinding;
import app.binding.RelativeSwitchBinding;
import app.binding.SelectionOnlyBinding;
import app.binding.SettingsBinding;
import app.binding.SortBinding;
import app.binding.SwitchOnlyBinding;
import app.binding.TextBoldLayoutBinding;
import app.binding.WebViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 24 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for an id it does not hold, and getDataBinder treats 0 as an unknown layout. Reusing
   * a number would send two layouts to the same switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBACKBASELAYOUT = 2;

  private static final int LAYOUT_ACTIVITYGOALTARGET = 3;

  private static final int LAYOUT_ACTIVITYHISTORY = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPRIVACY = 6;

  private static final int LAYOUT_ACTIVITYSETTINGS = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_DATEPICKERLAYOUT = 9;

  private static final int LAYOUT_DIALOGCOLORPICKERLAYPUT = 10;

  private static final int LAYOUT_DIALOGGOALFILTERLAYOUT = 11;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTFILTERCATEGORYLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTFILTERCOLORLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTFILTERCOMPLETEDLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTFILTERCRATIONDATELAYOUT = 16;

  private static final int LAYOUT_FRAGMENTFILTERPRIORITYLAYOUT = 17;

  private static final int LAYOUT_LISTITEMDIALOG = 18;

  private static final int LAYOUT_LISTITEMGOALCOMPLETEDLAYOUT = 19;

  private static final int LAYOUT_LISTITEMGOALLAYOUT = 20;

  private static final int LAYOUT_NODATALAYOUT = 21;

  private static final int LAYOUT_SELECTIONVIEWLAYOUT = 22;

  private static final int LAYOUT_SETTINGSITEMLAYOUT = 23;

  private static final int LAYOUT_SETTINGSTOGGLEITEMLAYOUT = 24;

  // Maps layout resource ids to the internal layout constants above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout resource is registered once here; the initial capacity of 24 matches the entry
    // count, so the array never grows. A layout left out of this block is never bound by
    // getDataBinder, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.activity_back_base_layout, LAYOUT_ACTIVITYBACKBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.activity_goal_target, LAYOUT_ACTIVITYGOALTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.date_picker_layout, LAYOUT_DATEPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.dialog_color_picker_layput, LAYOUT_DIALOGCOLORPICKERLAYPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.dialog_goal_filter_layout, LAYOUT_DIALOGGOALFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.fragment_filter_category_layout, LAYOUT_FRAGMENTFILTERCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.fragment_filter_color_layout, LAYOUT_FRAGMENTFILTERCOLORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.fragment_filter_completed_layout, LAYOUT_FRAGMENTFILTERCOMPLETEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.fragment_filter_cration_date_layout, LAYOUT_FRAGMENTFILTERCRATIONDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.fragment_filter_priority_layout, LAYOUT_FRAGMENTFILTERPRIORITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.list_item_dialog, LAYOUT_LISTITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.list_item_goal_completed_layout, LAYOUT_LISTITEMGOALCOMPLETEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.list_item_goal_layout, LAYOUT_LISTITEMGOALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.no_data_layout, LAYOUT_NODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.selection_view_layout, LAYOUT_SELECTIONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.settings_item_layout, LAYOUT_SETTINGSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.priviren.setinstone.R.layout.settings_toggle_item_layout, LAYOUT_SETTINGSTOGGLEITEMLAYOUT);
  }

  /**
   * Returns the mapper of the base adapters library alongside this one, so that layouts and
   * binding ids from that dependency can be resolved too; the list is sized for exactly that one
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.activity_main gives
   * code 5, the tag must equal "layout/activity_main_0", and a MainScreenBindingImpl is returned;
   * an id missing from the lookup gives 0 and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which fails the check below and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only known layouts reach the tag check, and a known layout whose root view has no tag
      // fails at once with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal string through equals, so a tag of another
      // type, or a tag for another layout or another configuration suffix, is rejected with an
      // IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // The binding class for each layout is fixed by this switch; the class names do not
            // follow the layout names, so check the case itself before changing a binding.
            return new TextBoldLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKBASELAYOUT: {
          if ("layout/activity_back_base_layout_0".equals(tag)) {
            return new ProgressLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOALTARGET: {
          if ("layout/activity_goal_target_0".equals(tag)) {
            return new EditFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new SortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The main activity layout is the one case here that builds MainScreenBindingImpl from
            // the view and the binding component.
            return new MainScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ConstraintTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERLAYOUT: {
          if ("layout/date_picker_layout_0".equals(tag)) {
            return new RelativeIconTextPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLORPICKERLAYPUT: {
          if ("layout/dialog_color_picker_layput_0".equals(tag)) {
            return new LinearGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_color_picker_layput is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOALFILTERLAYOUT: {
          if ("layout/dialog_goal_filter_layout_0".equals(tag)) {
            return new DropdownPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goal_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            // Dialog and fragment layouts follow the same pattern as the activities: exact tag
            // match, otherwise an exception naming the layout.
            return new DialogListLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCATEGORYLAYOUT: {
          if ("layout/fragment_filter_category_layout_0".equals(tag)) {
            return new FragmentFilterCategoryLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCOLORLAYOUT: {
          if ("layout/fragment_filter_color_layout_0".equals(tag)) {
            return new ImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_color_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCOMPLETEDLAYOUT: {
          if ("layout/fragment_filter_completed_layout_0".equals(tag)) {
            return new SwitchOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_completed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCRATIONDATELAYOUT: {
          if ("layout/fragment_filter_cration_date_layout_0".equals(tag)) {
            return new DatePickerRadioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_cration_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERPRIORITYLAYOUT: {
          if ("layout/fragment_filter_priority_layout_0".equals(tag)) {
            return new SelectionOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_priority_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIALOG: {
          if ("layout/list_item_dialog_0".equals(tag)) {
            // List item layouts are bound through the same single-view path, so each inflated row
            // must carry its own "_0" tag on its root view.
            return new CheckedTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGOALCOMPLETEDLAYOUT: {
          if ("layout/list_item_goal_completed_layout_0".equals(tag)) {
            return new CardSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_goal_completed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGOALLAYOUT: {
          if ("layout/list_item_goal_layout_0".equals(tag)) {
            return new ProgressCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_goal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATALAYOUT: {
          if ("layout/no_data_layout_0".equals(tag)) {
            return new ItemIconTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIONVIEWLAYOUT: {
          if ("layout/selection_view_layout_0".equals(tag)) {
            return new RelativeIconTwoTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selection_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSITEMLAYOUT: {
          if ("layout/settings_item_layout_0".equals(tag)) {
            return new LinearTextPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSTOGGLEITEMLAYOUT: {
          if ("layout/settings_toggle_item_layout_0".equals(tag)) {
            return new RelativeSwitchBinding(bindingComponent, view);
          }
          // Every case either returns or throws, so control leaves the switch only when the code
          // matches no case, which the lookup table does not produce.
          throw new IllegalArgumentException("The tag for settings_toggle_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts with several root views. Null or empty input returns null before any
   * lookup. For a known layout only the first view's tag is checked, and only for presence; every
   * path that does not throw returns null, because no layout here is handled by this variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/activity_main_0", or 0 for a tag of no layout
   * here. DataBindingUtil.bind(View) looks the layout up this way.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map lookup, the same result as a tag that is not
    // registered.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so an unknown tag gives 0 rather than a
    // NullPointerException.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Turns a binding id into its variable name for the data binding runtime: only _all and
   * viewModel are known here, and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all: return "_all";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  /**
   * Holds the tag-to-resource map in a nested class, so the map is created and filled when
   * getLayoutId first reads sKeys rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 24 matches the number of tags put below; each key is the root tag string that
     * getDataBinder compares against.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(24);

    static {
      // These keys must match the literal tags in the getDataBinder switch character for
      // character, otherwise getLayoutId and getDataBinder disagree about a layout.
      sKeys.put("layout/activity_about_0", com.priviren.setinstone.R.layout.activity_about);
      sKeys.put("layout/activity_back_base_layout_0", com.priviren.setinstone.R.layout.activity_back_base_layout);
      sKeys.put("layout/activity_goal_target_0", com.priviren.setinstone.R.layout.activity_goal_target);
      sKeys.put("layout/activity_history_0", com.priviren.setinstone.R.layout.activity_history);
      sKeys.put("layout/activity_main_0", com.priviren.setinstone.R.layout.activity_main);
      sKeys.put("layout/activity_privacy_0", com.priviren.setinstone.R.layout.activity_privacy);
      sKeys.put("layout/activity_settings_0", com.priviren.setinstone.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.priviren.setinstone.R.layout.activity_splash);
      sKeys.put("layout/date_picker_layout_0", com.priviren.setinstone.R.layout.date_picker_layout);
      sKeys.put("layout/dialog_color_picker_layput_0", com.priviren.setinstone.R.layout.dialog_color_picker_layput);
      sKeys.put("layout/dialog_goal_filter_layout_0", com.priviren.setinstone.R.layout.dialog_goal_filter_layout);
      sKeys.put("layout/dialog_list_layout_0", com.priviren.setinstone.R.layout.dialog_list_layout);
      sKeys.put("layout/fragment_filter_category_layout_0", com.priviren.setinstone.R.layout.fragment_filter_category_layout);
      sKeys.put("layout/fragment_filter_color_layout_0", com.priviren.setinstone.R.layout.fragment_filter_color_layout);
      sKeys.put("layout/fragment_filter_completed_layout_0", com.priviren.setinstone.R.layout.fragment_filter_completed_layout);
      sKeys.put("layout/fragment_filter_cration_date_layout_0", com.priviren.setinstone.R.layout.fragment_filter_cration_date_layout);
      sKeys.put("layout/fragment_filter_priority_layout_0", com.priviren.setinstone.R.layout.fragment_filter_priority_layout);
      sKeys.put("layout/list_item_dialog_0", com.priviren.setinstone.R.layout.list_item_dialog);
      sKeys.put("layout/list_item_goal_completed_layout_0", com.priviren.setinstone.R.layout.list_item_goal_completed_layout);
      sKeys.put("layout/list_item_goal_layout_0", com.priviren.setinstone.R.layout.list_item_goal_layout);
      sKeys.put("layout/no_data_layout_0", com.priviren.setinstone.R.layout.no_data_layout);
      sKeys.put("layout/selection_view_layout_0", com.priviren.setinstone.R.layout.selection_view_layout);
      sKeys.put("layout/settings_item_layout_0", com.priviren.setinstone.R.layout.settings_item_layout);
      sKeys.put("layout/settings_toggle_item_layout_0", com.priviren.setinstone.R.layout.settings_toggle_item_layout);
    }
  }
}
