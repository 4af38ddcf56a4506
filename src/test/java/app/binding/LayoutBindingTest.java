package app.binding;

import static org.junit.Assert.assertEquals;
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

/**
 * The layouts carry the views, ids and tags their binding classes read. Each binding is built
 * from its inflated layout the way the app's DataBinderMapperImpl builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    private static void assertAllSet(Object... views) {
        for (Object view : views) {
            assertNotNull(view);
        }
    }

    @Test
    public void everyBindingFindsItsViews() {
        TextBoldLayoutBinding about = new TextBoldLayoutBinding(null, inflate(R.layout.activity_about));
        assertAllSet(about.title);
        ProgressLayoutBinding base = new ProgressLayoutBinding(null, inflate(R.layout.activity_back_base_layout));
        assertAllSet(base.image, base.container, base.header, base.title);
        assertEquals(View.GONE, base.container.getVisibility());
        assertAllSet(new WebViewBindingImpl(null, inflate(R.layout.activity_privacy)).webView);
        new ConstraintTextBinding(null, inflate(R.layout.activity_splash));
        ItemIconTitleBinding noData = new ItemIconTitleBinding(null, inflate(R.layout.no_data_layout));
        assertAllSet(noData.imageIcon, noData.noDataRelative, noData.textEmpty);
        RelativeIconTextPairBinding date = new RelativeIconTextPairBinding(null, inflate(R.layout.date_picker_layout));
        assertAllSet(date.icon, date.tvTitle, date.tvDate);
        RelativeIconTwoTextBinding selection = new RelativeIconTwoTextBinding(null, inflate(R.layout.selection_view_layout));
        assertAllSet(selection.icon, selection.tvTitle, selection.tvSubtitle);
        LinearTextPairBinding item = new LinearTextPairBinding(null, inflate(R.layout.settings_item_layout));
        assertAllSet(item.tvTitle, item.tvDescription);
        RelativeSwitchBinding toggle = new RelativeSwitchBinding(null, inflate(R.layout.settings_toggle_item_layout));
        assertAllSet(toggle.toggle, toggle.tvTitle, toggle.tvDescription);
        new LinearGridBinding(null, inflate(R.layout.dialog_color_picker_layput));
        DropdownPagerBinding filter = new DropdownPagerBinding(null, inflate(R.layout.dialog_goal_filter_layout));
        assertAllSet(filter.dropdown, filter.pager, filter.buttons.btnCancel, filter.buttons.btnConfirm, filter.buttons.btnNo);
        DialogListLayoutBinding list = new DialogListLayoutBinding(null, inflate(R.layout.dialog_list_layout));
        assertAllSet(list.title, list.list);
        ImageTextBinding color = new ImageTextBinding(null, inflate(R.layout.fragment_filter_color_layout));
        assertAllSet(color.btnColor, color.iconColor, color.imgIdentifier, color.tvTitle);
        assertAllSet(new SwitchOnlyBinding(null, inflate(R.layout.fragment_filter_completed_layout)).toggle);
        assertAllSet(new CheckedTextBinding2(null, inflate(R.layout.list_item_dialog)).checkedText);
        CardSummaryBindingImpl summary = new CardSummaryBindingImpl(null, inflate(R.layout.list_item_goal_completed_layout));
        assertAllSet(summary.imageIcon, summary.cardContainer, summary.textTitle, summary.textValue,
                summary.textSubtitle, summary.textExtra, summary.textFooter);
        assertEquals(R.id.txtTitle, summary.textValue.getId());
        assertEquals(R.id.txtDesc, summary.textTitle.getId());
        ProgressCardBindingImpl card = new ProgressCardBindingImpl(null, inflate(R.layout.list_item_goal_layout));
        assertAllSet(card.progressBar, card.imageHeader, card.imageFooter, card.cardContainer,
                card.textDescription, card.textTitle, card.textValue, card.textFooter);
        // A bound root is marked, so an enclosing binding skips it.
        assertSame(card, card.getRoot().getTag(androidx.databinding.library.R.id.dataBinding));
    }

    @Test
    public void pinnedNumbersResolveToTheirResources() {
        Resources res = context.getResources();
        assertEquals("rv_main", res.getResourceEntryName(2131296695));
        assertEquals("activity_main", res.getResourceEntryName(2131492896));
        assertEquals("Apply", res.getString(2131886118));
        assertEquals("ic_sort_ascending", res.getResourceEntryName(2131230887));
        String[] pages = res.getStringArray(2130903040);
        assertEquals("Completed", pages[4]);
        for (String colour : res.getStringArray(R.array.goal_colors)) {
            Color.parseColor(colour);
        }
    }

    @Test
    public void textViewsUseTheBundledFonts() {
        TextBold bold = new TextBold(context, null);
        TextRegular regular = new TextRegular(context, null);
        assertSame(FontLoader.load("Roboto-Bold.ttf", context), bold.getTypeface());
        assertSame(FontLoader.load("Roboto-Regular.ttf", context), regular.getTypeface());
        assertTrue(bold.getTypeface() != regular.getTypeface());
    }
}
