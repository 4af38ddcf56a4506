/*
 * Abstract base binding for a layout with a date picker and a radio group. DatePickerRadioBinding
 * passes in the views it maps, and this constructor keeps the picker and the group as final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.priviren.setinstone.ui.views.DatePickerView;

public abstract class DatePickerBinding extends ViewDataBinding {

    public final DatePickerView datePicker;
    public final RadioGroup group;

    public DatePickerBinding(Object component, View root, int index,
            DatePickerView datePicker, MaterialRadioButton firstRadio,
            MaterialRadioButton secondRadio, RadioGroup group) {
        super(component, root, index);
        this.datePicker = datePicker;
        this.group = group;
    }

}
