/*
 * Holds the confirm-buttons row's root and its three text buttons for whichever binding includes
 * that row; getRoot returns the row itself.
 */
package dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.priviren.com.uicore.views.TextRegular;

/**
 * View binding of the confirm-buttons row (layout confirm_buttons) that dialogs include.
 */
public final class ConfirmButtonsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextRegular btnCancel;
    public final TextRegular btnConfirm;
    public final TextRegular btnNo;

    /**
     * Does no lookup of its own, so every view passed in must come from the same inflated row.
     */
    public ConfirmButtonsBinding(LinearLayout rootView, TextRegular btnCancel, TextRegular btnConfirm,
            TextRegular btnNo) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnNo = btnNo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
