/*
 * Subclasses supply only the layout id; the base strips the title and installs the layout.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Base of the app's dialogs. The constructor already sets the subclass's layout, so a subclass
 * finds its views right after super(context); getLayoutId must therefore return a constant.
 */
public abstract class BaseDialog extends Dialog {

  public BaseDialog(Context context) {
    super(context);
    // Must come before setContentView, because the platform rejects feature requests once content
    // is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(getLayoutId());
  }

  public abstract int getLayoutId();
}
