/*
 * Handles clicks on two unrelated lists. Licence rows open a library's licence text or web page,
 * and countdown cards pass their position and item to the adapter's listener. Both paths use the
 * two untyped fields, which the constructor fills and onClick casts back.
 */
package app.ui.licenses;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.model.CountdownItem;
import app.settings.LibsConfig;
import app.ui.adapters.CountdownAdapter;

import com.mikepenz.aboutlibraries.entity.License;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by the licences list and the countdown cards; {@code kind} selects the
 * action, and each constructor pairs a kind with its target types.
 */
public final class CountdownClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only the constructors set kind, to 0 or 1, so no other value reaches this switch.
        switch (kind) {
            case 0: {
                // A library row: its licence text in a dialog when the config shows licences and the
                // text is there, else the licence's web page.
                OpenSourceAdapter item = (OpenSourceAdapter) object;
                Context ctx = (Context) argument;
                // Throws at once if the adapter is null, before anything else runs.
                Intrinsics.checkNotNullParameter(item, "this$0");
                LibsConfig config = item.listener;
                License license = item.library.getLicense();
                String description = license != null ? license.getLicenseDescription() : null;
                // The dialog needs both the config flag and non-empty text. A null config, a
                // cleared flag or a blank description all fall through to the web page.
                if (config != null && config.licenseEnabledDefault && description != null && description.length() > 0) {
                    // Html.fromHtml turns the licence's markup into styled text for the message.
                    new AlertDialog.Builder(ctx).setMessage(Html.fromHtml(description)).create().show();
                } else {
                    try {
                        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(license.getLicenseWebsite())));
                    } catch (Exception ignored) {
                        // No licence page or no app to open it: the click does nothing.
                    }
                }
                return;
            }
            case 1: {
                // A goal card: its listener opens the goal.
                CountdownAdapter.CountdownViewHolder holder = (CountdownAdapter.CountdownViewHolder) object;
                // The position is read at click time rather than at bind time, so it reflects rows
                // inserted or removed since. It is RecyclerView.NO_POSITION (-1) while the holder
                // has no adapter position.
                holder.listener.onItemClicked(holder.getBindingAdapterPosition(), (CountdownItem) argument);
                return;
            }
        }
    }

    /** Must agree with the casts in onClick, so only the matching constructor sets it. */
    public final int kind;

    /**
     * Holds the adapter for kind 0 and the view holder for kind 1.
     */
    public final Object object;

    /**
     * Holds the Context for kind 0 and the CountdownItem for kind 1.
     */
    public final Object argument;

    public CountdownClickHandler(OpenSourceAdapter item, Context ctx) {
        kind = 0;
        this.object = item;
        this.argument = ctx;
    }

    /**
     * The item is handed unchanged to the holder's listener on each click.
     */
    public CountdownClickHandler(CountdownAdapter.CountdownViewHolder holder, CountdownItem item) {
        kind = 1;
        this.object = holder;
        this.argument = item;
    }
}
