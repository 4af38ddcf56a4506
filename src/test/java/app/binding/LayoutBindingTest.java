/*
 * Robolectric tests that check each data-bound layout's binding class and view fields. They also
 * check pinned resource numbers, the bundled fonts, the EventBus actions that clicks post, and the
 * custom views' attributes and date handling. The bound helper inflates through DataBindingUtil,
 * checks the exact binding class and runs pending bindings, so every check sees the bound state.
 * The clicks helper registers a collector on the default EventBus only while it clicks, so posts
 * from other steps or tests are not counted.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;


import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;
import com.priviren.setinstone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fonts.FontLoader;

import android.app.Application;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priviren.setinstone.ui.views.DatePickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.data.goal.Repository;
import app.navigation.EventType;
import app.navigation.HistoryAction;
import app.viewmodel.HistoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.PrefsViewModel;
import app.viewmodel.SetupViewModel;
import event.GoalTargetAction;
import settings.SettingsAction;

/**
 * The layouts carry the views, ids and tags their binding classes read. Each binding is built
 * from its inflated layout the way the app's DataBinderMapperImpl builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * Inflation uses AppTheme, so the layouts' theme attributes resolve as they do in the app.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        // With no parent, the root comes back as inflated and is not attached anywhere.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    /**
     * Every argument must be non-null, so a missing view or id in a layout fails here.
     */
    private static void assertAllSet(Object... views) {
        for (Object view : views) {
            assertNotNull(view);
        }
    }

    @Test
    public void pinnedNumbersResolveToTheirResources() {
        Resources res = context.getResources();
        // Raw numbers are pinned to entry names, so any renumbering of these resources fails this
        // test.
        assertEquals("rv_main", res.getResourceEntryName(2131296695));
        assertEquals("activity_main", res.getResourceEntryName(2131492896));
        assertEquals("Apply", res.getString(2131886118));
        assertEquals("ic_sort_ascending", res.getResourceEntryName(2131230887));
        // pages[4] lines up with FilterType.COMPLETED, ordinal 4, because the page positions are
        // the filter ordinals.
        String[] pages = res.getStringArray(2130903040);
        assertEquals("Completed", pages[4]);
        // Color.parseColor throws on a malformed entry, so every goal colour must be a parseable
        // colour string.
        for (String colour : res.getStringArray(R.array.goal_colors)) {
            Color.parseColor(colour);
        }
    }

    @Test
    public void textViewsUseTheBundledFonts() {
        TextBold bold = new TextBold(context, null);
        TextRegular regular = new TextRegular(context, null);
        // assertSame holds only if each view's typeface is the one FontLoader cached under that
        // asset name.
        assertSame(FontLoader.load("Roboto-Bold.ttf", context), bold.getTypeface());
        assertSame(FontLoader.load("Roboto-Regular.ttf", context), regular.getTypeface());
        // The bold and regular views must end up with different typefaces.
        assertTrue(bold.getTypeface() != regular.getTypeface());
    }

    private <T extends ViewDataBinding> T bound(int layout, Class<T> type) {
        // A null binding means the layout is not a data-binding layout; the layout's entry name
        // becomes the failure message.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        assertNotNull(context.getResources().getResourceEntryName(layout), binding);
        // The exact class is required, so the mapper must pick this implementation and not a
        // sibling or subclass.
        assertSame(type, binding.getClass());
        // Runs the bindings now instead of waiting for the next frame, so the checks see bound
        // values.
        binding.executePendingBindings();
        return type.cast(binding);
    }

    @Test
    public void everyLayoutOfTheMapperInflatesIntoItsBinding() {
        // Layouts and binding classes alternate, so the array's length must stay even. These
        // layouts are only inflated and type-checked.
        Object[] pairs = {
                R.layout.activity_splash, ConstraintTextBinding.class,
                R.layout.dialog_color_picker_layput, LinearGridBinding.class,
                R.layout.fragment_filter_category_layout, FragmentFilterCategoryLayoutBinding.class,
                R.layout.fragment_filter_cration_date_layout, DatePickerRadioBinding.class,
                R.layout.fragment_filter_priority_layout, SelectionOnlyBinding.class,
        };
        for (int i = 0; i < pairs.length; i += 2) {
            // An unchecked cast from the Object array; a wrong pairing fails at the assertSame in
            // bound.
            bound((Integer) pairs[i], (Class<? extends ViewDataBinding>) pairs[i + 1]);
        }
        // Bindings whose fields are checked are bound one by one, so each field can be named.
        assertAllSet(bound(R.layout.activity_about, TextBoldLayoutBinding.class).title);
        ProgressLayoutBinding base = bound(R.layout.activity_back_base_layout, ProgressLayoutBinding.class);
        assertAllSet(base.image, base.container, base.relativeContent, base.title);
        // The container starts hidden, before any view model is set.
        assertEquals(View.GONE, base.container.getVisibility());
        assertAllSet(bound(R.layout.activity_privacy, WebViewBindingImpl.class).webView);
        ItemIconTitleBinding noData = bound(R.layout.no_data_layout, ItemIconTitleBinding.class);
        assertAllSet(noData.imageIcon, noData.noDataRelative, noData.textEmpty);
        RelativeIconTextPairBinding date = bound(R.layout.date_picker_layout, RelativeIconTextPairBinding.class);
        assertAllSet(date.icon, date.tvTitle, date.tvDate);
        RelativeIconTwoTextBinding selection = bound(R.layout.selection_view_layout, RelativeIconTwoTextBinding.class);
        assertAllSet(selection.icon, selection.tvTitle, selection.tvSubtitle);
        LinearTextPairBinding item = bound(R.layout.settings_item_layout, LinearTextPairBinding.class);
        assertAllSet(item.tvTitle, item.tvDescription);
        RelativeSwitchBinding toggle = bound(R.layout.settings_toggle_item_layout, RelativeSwitchBinding.class);
        assertAllSet(toggle.toggle, toggle.tvTitle, toggle.tvDescription);
        DropdownPagerBinding filter = bound(R.layout.dialog_goal_filter_layout, DropdownPagerBinding.class);
        // The included confirm-buttons row is reached through buttons, which checks all three
        // views of ConfirmButtonsBinding.
        assertAllSet(filter.dropdown, filter.pager, filter.buttons.btnCancel, filter.buttons.btnConfirm, filter.buttons.btnNo);
        DialogListLayoutBinding list = bound(R.layout.dialog_list_layout, DialogListLayoutBinding.class);
        assertAllSet(list.title, list.list);
        ImageTextBinding color = bound(R.layout.fragment_filter_color_layout, ImageTextBinding.class);
        assertAllSet(color.btnColor, color.iconColor, color.imgIdentifier, color.tvTitle);
        assertAllSet(bound(R.layout.fragment_filter_completed_layout, SwitchOnlyBinding.class).toggle);
        assertAllSet(bound(R.layout.list_item_dialog, CheckedTextBindingImpl.class).checkedText);
        CardSummaryBindingImpl summary = bound(R.layout.list_item_goal_completed_layout, CardSummaryBindingImpl.class);
        assertAllSet(summary.imgCategory, summary.layoutCard, summary.txtDesc, summary.txtActiveTime,
                summary.txtSubtitle, summary.txtTimeCounter, summary.txtTitle);
        assertEquals(R.id.txtTitle, summary.txtActiveTime.getId());
        assertEquals(R.id.txtDesc, summary.txtDesc.getId());
        ProgressCardBindingImpl card = bound(R.layout.list_item_goal_layout, ProgressCardBindingImpl.class);
        assertAllSet(card.goalProgress, card.imgCategory, card.imgCheck, card.layoutCard,
                card.txtPercentage, card.txtSubtitle, card.txtTimeCounter, card.txtTitle);
        // A bound root is marked, so an enclosing binding skips it.
        assertSame(card, card.getRoot().getTag(androidx.databinding.library.R.id.dataBinding));
        // An adapter's bind(view) finds the layout by the root's tag.
        assertSame(ProgressCardBindingImpl.class, DataBindingUtil.bind(inflate(R.layout.list_item_goal_layout)).getClass());

        // activity_main must bind to MainScreenBindingImpl, with its no-data include reached
        // through noData.
        MainScreenBindingImpl main = bound(R.layout.activity_main, MainScreenBindingImpl.class);
        assertAllSet(main.btnFilter, main.btnHistory, main.btnSettings, main.btnSort, main.fab, main.coordinator,
                main.progressBar, main.recyclerView, main.chipStatus, main.chipType, main.chipPeriod,
                main.noData.noDataRelative, main.noData.textEmpty);
        // No view model: no title, so the filter chip is hidden.
        assertEquals(View.GONE, main.chipType.getVisibility());
        // activity_history binds to SortBinding, and its no-data include is reached through
        // noDataLayout.
        SortBinding history = bound(R.layout.activity_history, SortBinding.class);
        assertAllSet(history.adView, history.list, history.countChip, history.sortOrderChip, history.noDataLayout.textEmpty);
        SettingsBinding settings = bound(R.layout.activity_settings, SettingsBinding.class);
        assertAllSet(settings.editingToggle, settings.appCreatorToggle, settings.themeItem, settings.rateAppItem,
                settings.otherAppsItem, settings.shareAppItem, settings.legalItem, settings.privacyItem,
                settings.feedbackItem);
        // FormBinding.inflate must return the concrete EditFormBinding. The id checks below tie
        // each field to its own view id, so two fields can't share a view.
        FormBinding form = FormBinding.inflate(LayoutInflater.from(context));
        assertSame(EditFormBinding.class, form.getClass());
        assertEquals(R.id.edit_title, form.editTitle.getId());
        assertEquals(R.id.edit_description, form.editDescription.getId());
        assertEquals(R.id.date_start, form.dateStart.getId());
        assertEquals(R.id.date_end, form.dateEnd.getId());
        assertEquals(R.id.date_reminder, form.dateReminder.getId());
        assertEquals(R.id.btn_category, form.btnCategory.getId());
        assertEquals(R.id.btn_priority, form.btnPriority.getId());
        assertEquals(R.id.fab, form.fab.getId());
        assertEquals(R.id.linear_fields, form.linearFields.getId());
        assertEquals(R.id.img_identifier, form.imgIdentifier.getId());
        assertAllSet(form.btnColor);
    }

    /** Collects what the bindings post on the EventBus. */
    public static class Posted {
        /**
         * The list keeps post order, which the click test compares against.
         */
        final List<Object> events = new ArrayList<>();

        /**
         * EventBus delivers by the event's class, so each action type needs its own method; a type
         * with no method here would go uncounted.
         */
        @Subscribe public void on(EventType e) { events.add(e); }
        @Subscribe public void on(HistoryAction e) { events.add(e); }
        @Subscribe public void on(GoalTargetAction e) { events.add(e); }
        @Subscribe public void on(SettingsAction e) { events.add(e); }
    }

    private static List<Object> clicks(View... views) {
        Posted posted = new Posted();
        // Registered just before the clicks and removed in finally, so a failing click can't leave
        // this collector on the shared bus for later tests.
        EventBus.getDefault().register(posted);
        try {
            for (View view : views) {
                // performClick runs the listener synchronously, and EventBus's default posting
                // mode delivers on the posting thread, so events are collected before this call
                // returns.
                view.performClick();
            }
        } finally {
            EventBus.getDefault().unregister(posted);
        }
        return posted.events;
    }

    @Test
    public void clicksPostTheActionsTheScreensSwitchOn() {
        Application app = RuntimeEnvironment.getApplication();
        // One Repository serves every view model in this test.
        Repository repository = new Repository(app);

        MainScreenBindingImpl main = bound(R.layout.activity_main, MainScreenBindingImpl.class);
        // Without a view model a click posts nothing.
        assertTrue(clicks(main.fab).isEmpty());
        // Once a view model is bound, every click posts its action.
        main.setViewModel(new MainViewModel(repository, null, 2));
        main.executePendingBindings();
        // The expected list follows the click order: chipType posts FILTER and chipPeriod posts
        // SORT_TOGGLE_ACTION, like the buttons, and fab posts CONTRIBUTION.
        assertEquals(List.of(EventType.HISTORY, EventType.FILTER, EventType.SORT_TOGGLE_ACTION, EventType.SETTINGS,
                EventType.FILTER, EventType.SORT_TOGGLE_ACTION, EventType.CONTRIBUTION),
                clicks(main.btnHistory, main.btnFilter, main.btnSort, main.btnSettings, main.chipType, main.chipPeriod,
                        main.fab));

        SortBinding history = bound(R.layout.activity_history, SortBinding.class);
        history.setViewModel(new HistoryViewModel(repository));
        history.executePendingBindings();
        // The history screen's only click action here is the sort toggle on its chip.
        assertEquals(List.of(HistoryAction.SORT_TOGGLE_ACTION), clicks(history.sortOrderChip));

        FormBinding form = FormBinding.inflate(LayoutInflater.from(context));
        // The form binds to a plain SetupViewModel, the same type that GoalTargetViewModel
        // extends.
        form.setViewModel(new SetupViewModel(repository));
        form.executePendingBindings();
        List<Object> actions = clicks(form.fab, form.btnColor, form.btnPriority, form.btnCategory,
                form.dateStart, form.dateEnd, form.dateReminder);
        // GoalTargetActivity switches on these ordinals: 0 save, 1 colour, 2 priority, 4 category,
        // 5 start, 6 end, 7 reminder.
        int[] ordinals = new int[actions.size()];
        for (int i = 0; i < ordinals.length; i++) {
            ordinals[i] = ((GoalTargetAction) actions.get(i)).ordinal();
        }
        // Comparing ordinals rather than constants catches any reorder of GoalTargetAction that
        // would shift the screen's switch; ordinal 3 never appears.
        assertEquals("[0, 1, 2, 4, 5, 6, 7]", java.util.Arrays.toString(ordinals));

        SettingsBinding settings = bound(R.layout.activity_settings, SettingsBinding.class);
        settings.setViewModel(new PrefsViewModel());
        settings.executePendingBindings();
        // Compared with values(), so the items must post in declaration order, from theme first to
        // feedback last.
        assertEquals(List.of(SettingsAction.values()), clicks(settings.themeItem, settings.rateAppItem,
                settings.otherAppsItem, settings.shareAppItem, settings.legalItem, settings.privacyItem,
                settings.feedbackItem));
    }

    @Test
    public void customViewsReadTheirAttributesAndDates() {
        SettingsBinding settings = bound(R.layout.activity_settings, SettingsBinding.class);
        // The custom items take their title and description from the attributes set on them in the
        // layout.
        assertEquals(context.getString(R.string.settings_editing_title), settings.editingToggle.titleView.getText().toString());
        assertEquals(context.getString(R.string.settings_editing_description), settings.editingToggle.descriptionView.getText().toString());
        assertEquals(context.getString(R.string.prefPrivacyTitle), settings.privacyItem.titleView.getText().toString());
        assertEquals(context.getString(R.string.settings_privacy_description), settings.privacyItem.descriptionView.getText().toString());
        FormBinding form = FormBinding.inflate(LayoutInflater.from(context));
        assertEquals(context.getString(R.string.label_category), form.btnCategory.titleView.getText().toString());
        DatePickerView date = form.dateStart;
        assertEquals(context.getString(R.string.label_start_date), date.titleView.getText().toString());

        // Exactly 28,333,334 minutes in milliseconds, so no seconds are lost whatever precision
        // the view keeps.
        long minute = 1_700_000_040_000L;
        date.setDate(minute);
        assertEquals(Long.valueOf(minute), date.getDate());
        // The not-set text clears the date to null.
        date.setDate(context.getString(R.string.not_set));
        assertNull(date.getDate());
        // Text that is neither a date nor the not-set string reads back as -1, not null.
        date.setDate("next Tuesday");
        assertEquals(Long.valueOf(-1), date.getDate());
    }
}
