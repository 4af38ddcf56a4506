/*
 * Checks OpenSourceAdapter as a library list item: it shows the library's name, and a click either
 * shows the licence in a dialog or opens the licence URL in a browser. The choice follows the
 * licence setting on the LibsConfig set as its listener. A real Activity supplies the context, so
 * the dialog and the started activity can be read back from Robolectric.
 */
package app.ui.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.settings.LibsConfig;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;
import java.util.Collections;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OpenSourceAdapterTest {
    @Test
    public void bindsTheLibraryNameAndItsClickShowsOrOpensTheLicence() {
        // A fully set-up activity is needed because the click either shows a dialog or starts an
        // activity from the item view's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        License license = new License("mit", "MIT", "https://opensource.org/licenses/MIT", "", "<b>MIT</b> text");
        OpenSourceAdapter item = new OpenSourceAdapter();
        item.library = new Library("id", false, false, "FastAdapter", "", "", "", "", "", "", Set.of(license), true, "", "");
        // The LibsConfig listener holds the licence switch that decides what a click does.
        item.listener = new LibsConfig();
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder holder = item.getViewHolder(parent);
        item.bindView(holder, Collections.emptyList());
        assertEquals("FastAdapter", ((TextView) holder.itemView).getText().toString());

        // With the licence enabled, the click shows a dialog.
        holder.itemView.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With the licence switched off, the same click starts an ACTION_VIEW intent for the
        // licence URL instead.
        item.listener.setLicenseEnabled(false);
        holder.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://opensource.org/licenses/MIT", opened.getDataString());
        // Exactly one activity was started, so the earlier click that showed the dialog started
        // none.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
