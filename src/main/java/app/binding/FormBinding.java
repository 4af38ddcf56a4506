/*
 * Abstract base binding for the form layout. The constructor receives every view EditFormBinding
 * maps and keeps the ones it exposes as final fields. The static inflate builds the binding
 * through DataBindingUtil. Subclasses own the rebind logic and implement setViewModel, which fills
 * the public viewModel field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.priviren.com.uicore.views.TextRegular;
import com.priviren.setinstone.R;
import com.priviren.setinstone.ui.views.DatePickerView;
import com.priviren.setinstone.ui.views.SelectionView;

import app.viewmodel.SetupViewModel;

public abstract class FormBinding extends ViewDataBinding {

    public final ImageView imgIdentifier;
    public final RelativeLayout btnColor;
    public final DatePickerView dateReminder;
    public final SelectionView btnCategory;
    public final SelectionView btnPriority;
    public final TextInputEditText editTitle;
    public final DatePickerView dateEnd;
    public final LinearLayout linearFields;
    public final DatePickerView dateStart;
    public final TextInputEditText editDescription;
    public final FloatingActionButton fab;
    /**
     * Not final: setViewModel fills it after construction and EditFormBinding.handleClick reads
     * it, so it is null until a model is supplied.
     */
    public SetupViewModel viewModel;

    public FormBinding(Object component, View root,
            int index, SelectionView btnCategory,
            RelativeLayout btnColor, SelectionView btnPriority,
            DatePickerView dateEnd, DatePickerView dateReminder,
            DatePickerView dateStart, TextInputEditText editDescription,
            TextInputEditText editTitle, FloatingActionButton fab,
            ImageView iconColor, ImageView iconDescription, ImageView iconTitle,
            ImageView imgIdentifier, LinearLayout linearFields, TextRegular tvTitle) {
        super(component, root, index);
        this.btnCategory = btnCategory;
        this.btnColor = btnColor;
        this.btnPriority = btnPriority;
        this.dateEnd = dateEnd;
        this.dateReminder = dateReminder;
        this.dateStart = dateStart;
        this.editDescription = editDescription;
        this.editTitle = editTitle;
        this.fab = fab;
        this.imgIdentifier = imgIdentifier;
        this.linearFields = linearFields;
    }

    /** Inflates activity_goal_target into its binding (EditFormBinding). */
    public static FormBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root, so the caller must add
        // getRoot() to its own view hierarchy. The result must be a FormBinding subclass, or the
        // assignment fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_goal_target, null, false);
    }

    /**
     * EditFormBinding implements this by storing the model, setting its dirty bit and requesting a
     * rebind.
     */
    public abstract void setViewModel(SetupViewModel viewModel);

}
