/*
 * Reacts to a dialog being cancelled, in one of two modes chosen by the constructor. With a
 * Context, it removes the stored install-date and launch-count entries through RatePrefs. With a
 * GoalTargetActivity, it shows that activity's floating action button again.
 */
package ratedialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priviren.setinstone.ui.activities.GoalTargetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {

    // Selects which of the captured targets is handled on cancel.
    public final int kind;

    /**
     * A Context for kind 0 or a GoalTargetActivity for kind 1; the cast in onCancel depends on
     * that pairing.
     */
    public final Object target;

    @Override
    public final void onCancel(DialogInterface di) {
        switch (kind) {
            case 0:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$ctx");
                RatePrefs ratePrefs = RatePrefs.INSTANCE;
                ratePrefs.clearRateData(context);
                return;
            // Reached only for kind 1, the one other value the constructors set.
            default:
                GoalTargetActivity goalTargetActivity = (GoalTargetActivity) this.target;
                Intrinsics.checkNotNullParameter(goalTargetActivity, "this$0");
                FloatingActionButton floatingActionButton = goalTargetActivity.mFab;
                // With mFab unset, show() is never reached and the method ends in a throw.
                if (floatingActionButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFab");
                    throw null;
                }
                floatingActionButton.show();
                return;
        }
    }

    /**
     * Kind 0: ctx supplies the preferences file whose rate entries are removed.
     */
    public CancelListener(Context ctx) {
        this.kind = 0;
        this.target = ctx;
    }

    public CancelListener(GoalTargetActivity activity) {
        this.kind = 1;
        this.target = activity;
    }
}
