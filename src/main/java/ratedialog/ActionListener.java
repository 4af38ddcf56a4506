/*
 * Routes clicks to one of five captured targets, with the action chosen by a kind code that each
 * constructor fixes along with the target. Kind 0 forwards the click to a
 * YesNoCancelDialog.ButtonListener. Kind 1 dismisses a YesNoCancelDialog, and kind 4 dismisses a
 * FilterDialogFragment. Kinds 2 and 3 build and show a cancelable ConfirmDialog on a
 * GoalTargetActivity or HistoryActivity, using title, message and yes strings from resources and a
 * callback object built on that same activity.
 */
package ratedialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.snackbar.GoalTargetDeleteCallback;
import app.ui.snackbar.HistoryClearListener;

import com.priviren.setinstone.R;
import com.priviren.setinstone.ui.activities.GoalTargetActivity;
import com.priviren.setinstone.ui.activities.HistoryActivity;

import app.dialog.ConfirmDialog;
import app.ui.filter.FilterDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionListener implements View.OnClickListener {

    // Selects which captured target the click is handled for.
    public final int kind;

    /**
     * Held as Object and cast in onClick according to kind. Both fields are final and set only in
     * the constructors, so each kind always finds the type it casts to.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                YesNoCancelDialog.ButtonListener buttonListener = (YesNoCancelDialog.ButtonListener) this.target;
                // Throws NullPointerException if the constructor received null, before the wrapped
                // listener is called.
                Intrinsics.checkNotNullParameter(buttonListener, "$dialogButtonClickListener");
                buttonListener.onClick(v);
                return;
            case 1:
                YesNoCancelDialog yesNoCancelDialog = (YesNoCancelDialog) this.target;
                Intrinsics.checkNotNullParameter(yesNoCancelDialog, "this$0");
                yesNoCancelDialog.dismiss();
                return;
            case 2:
                GoalTargetActivity goalTargetActivity = (GoalTargetActivity) this.target;
                Intrinsics.checkNotNullParameter(goalTargetActivity, "this$0");
                // Title and message come from the activity's own resources, so they follow its
                // current locale.
                String deleteTitle = goalTargetActivity.getString(R.string.dialog_delete_title);
                Intrinsics.checkNotNullExpressionValue(deleteTitle, "getString(R.string.dialog_delete_title)");
                String deleteMessage = goalTargetActivity.getString(R.string.message_are_you_sure_delete);
                Intrinsics.checkNotNullExpressionValue(deleteMessage, "getString(R.string.message_are_you_sure_delete)");
                // The delete callback is built on the same activity that hosts the dialog.
                ConfirmDialog confirmDialog = new ConfirmDialog(goalTargetActivity, deleteTitle, deleteMessage, new GoalTargetDeleteCallback(goalTargetActivity));
                String deleteYes = goalTargetActivity.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(deleteYes, "getString(R.string.yes)");
                // The positive button is relabelled only when the dialog exposes one; a null
                // button keeps its default text.
                TextView textView = confirmDialog.positiveButton;
                if (textView != null) {
                    textView.setText(deleteYes);
                }
                confirmDialog.setCancelable(true);
                confirmDialog.show();
                return;
            case 3:
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                String clearTitle = historyActivity.getString(R.string.dialog_clear_history_title);
                Intrinsics.checkNotNullExpressionValue(clearTitle, "getString(R.string.dialog_clear_history_title)");
                String clearMessage = historyActivity.getString(R.string.message_are_you_sure_clear_history);
                Intrinsics.checkNotNullExpressionValue(clearMessage, "getString(R.string.messa\u2026e_you_sure_clear_history)");
                // Same steps as kind 2, but for clearing history, with a HistoryClearListener
                // built on the activity.
                ConfirmDialog confirmDialog2 = new ConfirmDialog(historyActivity, clearTitle, clearMessage, new HistoryClearListener(historyActivity));
                String clearYes = historyActivity.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(clearYes, "getString(R.string.yes)");
                TextView textView2 = confirmDialog2.positiveButton;
                if (textView2 != null) {
                    textView2.setText(clearYes);
                }
                confirmDialog2.setCancelable(true);
                confirmDialog2.show();
                return;
            // Only kind 4 reaches here, since no constructor sets any other value.
            default:
                DialogFragment fragment = (FilterDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
        }
    }

    /**
     * Each constructor pairs one kind from 0 to 4 with its target type; onClick switches on these
     * values.
     */
    public ActionListener(GoalTargetActivity goalTargetActivity) {
        this.kind = 2;
        this.target = goalTargetActivity;
    }

    public ActionListener(HistoryActivity historyActivity) {
        this.kind = 3;
        this.target = historyActivity;
    }

    public ActionListener(YesNoCancelDialog.ButtonListener buttonListener) {
        this.kind = 0;
        this.target = buttonListener;
    }

    public ActionListener(YesNoCancelDialog yesNoCancelDialog) {
        this.kind = 1;
        this.target = yesNoCancelDialog;
    }

    public ActionListener(FilterDialogFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }
}
