/*
 * One View.OnClickListener covers two cases, chosen by which constructor ran. Kind 0 reports a
 * tapped string row to its holder's listener; kind 1 confirms a ConfirmDialog through its
 * DialogOwner and then dismisses the dialog. owner and payload are typed Object and are cast back
 * in onClick according to kind.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.dialog.DialogOwner;
import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements android.view.View.OnClickListener {
    final public Object owner;
    final public Object payload;
    final public int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                StringListAdapter.StringViewHolder stringHolder = (StringListAdapter.StringViewHolder) owner;
                String item = (String) payload;
                Intrinsics.checkNotNullParameter(stringHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                StringListAdapter.OnStringSelectedListener listener = stringHolder.listener;
                if (listener != null) {
                    // The position is read at tap time, so it follows any moves since binding;
                    // with no listener the tap is ignored.
                    listener.onStringSelected(stringHolder.getBindingAdapterPosition(), item);
                    return;
                }
                return;
            }
            default: {
                DialogOwner logoutListener = (DialogOwner) owner;
                ConfirmDialog dialog = (ConfirmDialog) payload;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The owner is notified before the dialog closes.
                logoutListener.onConfirm();
                dialog.dismiss();
            }
        }
    }

    public ItemClickListener(StringListAdapter.StringViewHolder owner, String payload) {
        super();
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
    }

    public ItemClickListener(DialogOwner logoutListener, ConfirmDialog dialog) {
        super();
        this.kind = 1;
        this.owner = logoutListener;
        this.payload = dialog;
    }

}
