/*
 * Each instance is fixed at construction. The public constructors pass their typed arguments to
 * the private one, which stores them as plain Objects, and onClick casts them back according to
 * kind.
 */
package app.ui.licenses;

import android.view.View;

import app.dialog.ConfirmDialog;
import app.model.HistoryItem;
import app.ui.adapters.ItemAdapter;
import app.ui.dialog.DialogOwner;

/**
 * Click handler shared by the history rows and the confirm dialog's negative button; {@code kind}
 * selects the action. Each caller adds its kind with a constructor that pairs the kind with its
 * target types, and its case in onClick (the history kind comes with that screen).
 */
public final class ItemClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // A confirm dialog's negative button: the listener's cancel runs, then the dialog
                // is dismissed.
                DialogOwner listener = (DialogOwner) object;
                ConfirmDialog dialog = (ConfirmDialog) argument;
                // Because of this order, the listener's cancel code runs while the dialog is still
                // showing.
                listener.onCancel();
                dialog.dismiss();
                return;
            }
            case 2: {
                // A history row: the click (action 0) and the row's item go to the listener its
                // holder was made with, if any (the history screen gives none).
                ItemAdapter.ItemViewHolder holder = (ItemAdapter.ItemViewHolder) object;
                ItemAdapter.OnItemActionListener listener = holder.adapter;
                if (listener != null) {
                    listener.onItemAction(0, (HistoryItem) argument);
                }
                return;
            }
            // Kinds without a case do nothing. This includes 0, which no constructor here sets.
            default:
                return;
        }
    }

    /** Must agree with the casts in onClick, so only the matching constructor sets it. */
    public final int kind;

    /**
     * Holds the DialogOwner for kind 1 and the row's view holder for kind 2.
     */
    public final Object object;

    /**
     * Holds the ConfirmDialog for kind 1 and the HistoryItem for kind 2.
     */
    public final Object argument;

    /**
     * Private, so a kind can only be paired with its types through the public constructors.
     */
    private ItemClickHandler(int kind, Object object, Object argument) {
        this.kind = kind;
        this.object = object;
        this.argument = argument;
    }

    public ItemClickHandler(DialogOwner listener, ConfirmDialog dialog) {
        this(1, listener, dialog);
    }

    public ItemClickHandler(ItemAdapter.ItemViewHolder holder, HistoryItem item) {
        this(2, holder, item);
    }
}
