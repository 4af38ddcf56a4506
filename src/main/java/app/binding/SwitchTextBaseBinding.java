/*
 * Abstract base that keeps a SwitchCompat and two texts as public final fields. toggle_title is
 * stored as tvDescription and toggle_value as tvTitle, so subclasses must pass the regular text
 * before the bold one.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.priviren.com.uicore.views.TextBold;
import com.priviren.com.uicore.views.TextRegular;

public abstract class SwitchTextBaseBinding extends ViewDataBinding {
    public final SwitchCompat toggle;
    public final TextRegular tvDescription;
    public final TextBold tvTitle;

    public SwitchTextBaseBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat toggle, TextRegular toggle_title, TextBold toggle_value) {
        super(bindingComponent, root, localFieldCount);
        this.toggle = toggle;
        this.tvDescription = toggle_title;
        this.tvTitle = toggle_value;
    }
}
