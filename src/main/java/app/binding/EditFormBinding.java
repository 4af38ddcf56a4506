/*
 * Concrete binding for the form layout. It maps sixteen view slots into the FormBinding fields and
 * builds seven ClickListener objects with source ids 1 to 7, then attaches them on a full rebind.
 * Each click comes back through handleClick, which posts the matching GoalTargetAction on the
 * default EventBus only while a SetupViewModel is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.priviren.com.uicore.views.TextRegular;
import com.priviren.setinstone.ui.views.DatePickerView;
import com.priviren.setinstone.ui.views.SelectionView;

import event.GoalTargetAction;
import callback.ClickListener;
import org.greenrobot.eventbus.EventBus;
import app.viewmodel.SetupViewModel;

/**
 * Every click on the form's views returns here through handleClick, carrying the listener's source id.
 */
public class EditFormBinding extends FormBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each entry sends a view key to a slot in the 16-slot bindings array. Slots 8 to 15 hold
        // views without listeners, such as the title field (10) and the description field (12);
        // slots 1 to 7 are not listed here.
        viewIdMap.put(2131296567, 8);
        viewIdMap.put(2131296523, 9);
        viewIdMap.put(2131296473, 10);
        viewIdMap.put(2131296520, 11);
        viewIdMap.put(2131296471, 12);
        viewIdMap.put(2131296518, 13);
        viewIdMap.put(2131296816, 14);
        viewIdMap.put(2131296530, 15);
    }

    /**
     * -1 keeps the binding pending until the first rebind. Bit 1 marks a new view model, and bit 2
     * marks the full rebind that invalidateAll sets.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener saveListener;
    public final View.OnClickListener colorListener;
    public final View.OnClickListener reminderListener;
    public final View.OnClickListener categoryListener;
    public final View.OnClickListener priorityListener;
    public final View.OnClickListener endDateListener;
    public final View.OnClickListener startDateListener;

    public EditFormBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 16, null, viewIdMap));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private EditFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1 to 7 (start date, end date, category, priority, color, reminder, save button)
        // match the source ids given to their listeners below, so handleClick case n belongs to
        // the view in slot n.
        super(component, root, 0,
                (SelectionView) bindings[3],
                (RelativeLayout) bindings[5],
                (SelectionView) bindings[4],
                (DatePickerView) bindings[2],
                (DatePickerView) bindings[6],
                (DatePickerView) bindings[1],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[10],
                (FloatingActionButton) bindings[7],
                (ImageView) bindings[13],
                (ImageView) bindings[11],
                (ImageView) bindings[9],
                (ImageView) bindings[15],
                (LinearLayout) bindings[8],
                (TextRegular) bindings[14]);

        // Plain tags are cleared once mapping is done. The keyed dataBinding tag set on the root
        // just after is separate from these.
        this.btnCategory.setTag(null);
        this.btnColor.setTag(null);
        this.btnPriority.setTag(null);
        this.dateEnd.setTag(null);
        this.dateReminder.setTag(null);
        this.dateStart.setTag(null);
        this.fab.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are built before invalidateAll so they already exist when the first rebind
        // attaches them; a listener that had not yet been assigned would be attached as null.
        this.saveListener = new ClickListener(this, 7);
        this.colorListener = new ClickListener(this, 5);
        this.reminderListener = new ClickListener(this, 6);
        this.categoryListener = new ClickListener(this, 3);
        this.priorityListener = new ClickListener(this, 4);
        this.endDateListener = new ClickListener(this, 2);
        this.startDateListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a bit set during this pass is kept for
        // the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 2) != 0) {
            // Example: after setViewModel only bit 1 is set, and 1 & 2 is 0, so the listeners stay
            // as they are. The initial -1 and the 2 set by invalidateAll both pass, so all seven
            // are attached.
            this.btnCategory.setOnClickListener(this.categoryListener);
            this.btnColor.setOnClickListener(this.colorListener);
            this.btnPriority.setOnClickListener(this.priorityListener);
            this.dateEnd.setOnClickListener(this.endDateListener);
            this.dateReminder.setOnClickListener(this.reminderListener);
            this.dateStart.setOnClickListener(this.startDateListener);
            this.fab.setOnClickListener(this.saveListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit; bit 2 alone re-attaches every listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        return false;
    }

    @Override
    public void setViewModel(SetupViewModel viewModel) {
        // handleClick reads this field on each click, so a null model turns every click into a
        // no-op.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View arg0) {
        // Each case checks the model at click time, so a click made before setViewModel, or after
        // a null model is set, posts nothing. Example: a tap on the save button arrives as id 7
        // and posts SAVE_DATA.
        switch (sourceId) {
        case 1:
            if (this.viewModel != null)
                EventBus.getDefault().post(GoalTargetAction.START_DATE);
            break;
        case 2:
            if (this.viewModel != null)
                EventBus.getDefault().post(GoalTargetAction.END_DATE);
            break;
        case 3:
            if (this.viewModel != null)
                EventBus.getDefault().post(GoalTargetAction.CATEGORY_BUTTON);
            break;
        case 4:
            if (this.viewModel != null)
                EventBus.getDefault().post(GoalTargetAction.PRIORITY_BUTTON);
            break;
        case 5:
            if (this.viewModel != null)
                EventBus.getDefault().post(GoalTargetAction.COLOR_BUTTON);
            break;
        case 6:
            if (this.viewModel != null)
                EventBus.getDefault().post(GoalTargetAction.REMINDER_DATE);
            break;
        case 7:
            if (this.viewModel != null)
                EventBus.getDefault().post(GoalTargetAction.SAVE_DATA);
            break;
        default:
            break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of another type fails the cast with ClassCastException. null is accepted and
        // clears the model.
        if (com.priviren.setinstone.BR.viewModel == variableId) {
            setViewModel((SetupViewModel) variable);
            return true;
        }
        return false;
    }
}
