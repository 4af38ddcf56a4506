/*
 * Closes the YesNoCancelDialog it holds when clicked. That dialog attaches it to its confirm
 * button with kind 0 and to its cancel button with kind 1.
 */
package ratedialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements View.OnClickListener {

    public final YesNoCancelDialog dialog;

    // Distinguishes the buttons sharing this listener; both dismiss the dialog.
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Throws NullPointerException if the listener was built with a null dialog, rather
                // than failing inside dismiss().
                YesNoCancelDialog yesNoCancelDialog = (YesNoCancelDialog) this.dialog;
                Intrinsics.checkNotNullParameter(yesNoCancelDialog, "this$0");
                yesNoCancelDialog.dismiss();
                return;
            default:
                YesNoCancelDialog cancelledDialog = (YesNoCancelDialog) this.dialog;
                Intrinsics.checkNotNullParameter(cancelledDialog, "this$0");
                cancelledDialog.dismiss();
                return;
        }
    }

    /**
     * Any kind other than 0 takes the default branch.
     */
    public DismissListener(YesNoCancelDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
