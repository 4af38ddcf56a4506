/*
 * One click listener class serving three owners: each constructor stores its owner and fixes kind,
 * and onClick casts the owner back by that kind. Kind 0 calls onBackPressed on a
 * BaseImageActivity, kind 1 flips the sort order on a HistoryActivity, and kind 2 tells a filter
 * dialog's listener of a cancel before dismissing the dialog.
 */
package app.ui.snackbar;

import android.view.View;

import app.ui.dialog.FilterDialogListener;
import app.ui.filter.FilterDialogFragment;

import com.priviren.setinstone.ui.activities.HistoryActivity;

import kotlin.jvm.internal.Intrinsics;

/** Click listener shared by several screens; {@code kind} selects the action. */
public final class ViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View viewObj) {
        // kind is set only by the constructors, so each cast matches the type of the stored owner.
        switch (kind) {
            case 0: {
                BaseImageActivity baseImageActivity = (BaseImageActivity) object;
                Intrinsics.checkNotNullParameter(baseImageActivity, "this$0");
                baseImageActivity.onBackPressed();
                return;
            }
            case 1: {
                HistoryActivity activity = (HistoryActivity) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.toggleSortOrder();
                return;
            }
            default: {
                // Any kind other than 0 or 1 lands here; only the FilterDialogFragment constructor
                // sets 2.
                FilterDialogFragment filterDialog = (FilterDialogFragment) object;
                Intrinsics.checkNotNullParameter(filterDialog, "this$0");
                FilterDialogListener listener = filterDialog.listener;
                // The dialog's listener may be null; the dialog is dismissed either way.
                if (listener != null) {
                    listener.onCancel();
                }
                filterDialog.dismiss();
                return;
            }
        }
    }

    public final int kind;

    /**
     * The owner whose action runs on click, held as Object and cast back by kind.
     */
    public final Object object;

    public ViewClickListener(FilterDialogFragment filterDialog) {
        kind = 2;
        this.object = filterDialog;
    }

    public ViewClickListener(HistoryActivity activity) {
        kind = 1;
        this.object = activity;
    }

    public ViewClickListener(BaseImageActivity baseImageActivity) {
        kind = 0;
        this.object = baseImageActivity;
    }
}
