/*
 * Builds a three-button dialog that finds its title, message and button views by id and fills in
 * the given title and message. By default every button only closes the dialog: confirm and cancel
 * do so through DismissListener, and the no button through ActionListener kind 1. Each view is
 * null-checked, so one that is not found is skipped.
 */
package ratedialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseDialog;

import com.priviren.com.ratedialog.R;
import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

public final class YesNoCancelDialog extends BaseDialog {

    public TextBold titleView;
    public TextBold messageView;
    public TextRegular confirmButton;
    public TextRegular noButton;
    public TextRegular cancelButton;
    public String title;
    public String message;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yes_no_cancel_layout;
    }

    public YesNoCancelDialog(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
        setCancelable(true);

        this.titleView = (TextBold) findViewById(R.id.txt_title);
        ImageView dialog_icon = (ImageView) findViewById(R.id.dialog_icon);
        this.messageView = (TextBold) findViewById(R.id.txt_message);
        this.confirmButton = (TextRegular) findViewById(R.id.btn_confirm);
        this.noButton = (TextRegular) findViewById(R.id.btn_no);
        this.cancelButton = (TextRegular) findViewById(R.id.btn_cancel);

        TextView textView = this.titleView;
        if (textView != null) {
            // title and message are copied into the views only here; changing the fields later
            // does not update the shown text.
            textView.setText(this.title);
        }

        TextView textView2 = this.messageView;
        if (textView2 != null) {
            textView2.setText(this.message);
        }

        TextView textView3 = this.confirmButton;
        if (textView3 != null) {
            // Listeners are set only in this constructor; a later setOnClickListener call on the
            // public button fields replaces them.
            textView3.setOnClickListener(new DismissListener(this, 0));
        }
        TextView textView4 = this.noButton;
        if (textView4 != null) {
            textView4.setOnClickListener(new ActionListener(this));
        }
        TextView textView5 = this.cancelButton;
        if (textView5 != null) {
            textView5.setOnClickListener(new DismissListener(this, 1));
        }
    }

    /**
     * Click callback that ActionListener kind 0 forwards to, implemented by RateNowListener,
     * RemindLaterListener and NoThanksListener, each of which dismisses the dialog it holds.
     */
    public interface ButtonListener {
        void onClick(View v);
    }
}
