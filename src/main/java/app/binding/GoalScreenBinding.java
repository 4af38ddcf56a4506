/*
 * Declares a screen binding with a single PrefsViewModel variable and no view fields; storing the
 * model and rebinding are left to the subclass's setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.PrefsViewModel;

public abstract class GoalScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public PrefsViewModel viewModel;

    public GoalScreenBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(PrefsViewModel prefsViewModel);
}
