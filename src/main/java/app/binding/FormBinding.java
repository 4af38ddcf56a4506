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

/**
 * Base binding for a form that exposes its inputs, pickers and save button. It also holds the
 * SetupViewModel whose presence gates click handling in subclasses.
 */
public abstract class FormBinding extends ViewDataBinding {

    // The field names are the decompiler's and do not say which view each holds: editTitle is
    // notesInput, editDescription titleInput, dateStart reminderView, dateEnd priorityView,
    // dateReminder colorView, btnCategory startDateView, btnPriority categoryView, fab
    // saveButton, linearFields rootLayout (GoalTargetActivity reads them so).
    public final ImageView colorImage;
    public final RelativeLayout colorLayout;
    public final DatePickerView colorView;
    public final SelectionView startDateView;
    public final SelectionView categoryView;
    public final TextInputEditText notesInput;
    public final DatePickerView priorityView;
    public final LinearLayout rootLayout;
    public final DatePickerView reminderView;
    public final TextInputEditText titleInput;
    public final FloatingActionButton saveButton;
    /**
     * Not final, because it is set after construction. It stays null until setViewModel runs.
     */
    public SetupViewModel viewModel;

    /**
     * Parameters are positional. Subclasses cast each slot to the matching type, so reordering
     * them breaks those casts.
     */
    public FormBinding(Object component, View root,
            int index, SelectionView startDateView,
            RelativeLayout colorLayout, SelectionView categoryView,
            DatePickerView priorityView, DatePickerView colorView,
            DatePickerView reminderView, TextInputEditText titleInput,
            TextInputEditText notesInput, FloatingActionButton saveButton,
            ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView colorImage, LinearLayout rootLayout, TextRegular schedule) {
        super(component, root, index);
        this.startDateView = startDateView;
        this.colorLayout = colorLayout;
        this.categoryView = categoryView;
        this.priorityView = priorityView;
        this.colorView = colorView;
        this.reminderView = reminderView;
        this.titleInput = titleInput;
        this.notesInput = notesInput;
        this.saveButton = saveButton;
        this.colorImage = colorImage;
        this.rootLayout = rootLayout;
    }

    /** Inflates activity_goal_target into its binding (EditFormBinding). */
    public static FormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_goal_target, null, false);
    }

    /**
     * Implementations must store the model and schedule a rebind.
     */
    public abstract void setViewModel(SetupViewModel viewModel);

}
