/*
 * Exposes the main screen's buttons, floating button, list, progress bar and included empty-state
 * binding as final fields, plus the MainViewModel variable that the concrete binding reads during
 * its binding pass. The concrete subclass casts each view from its bindings array and passes it to
 * this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.viewmodel.MainViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView btnFilter;
    public final ImageView btnHistory;
    public final ImageView btnSettings;
    public final ImageView btnSort;
    public final FloatingActionButton fab;
    public final CoordinatorLayout coordinator;
    /**
     * This is the binding of the included empty-state layout rather than a plain view, so that
     * layout's own fields and lifecycle are reached through it.
     */
    public final NoDataBinding noData;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Read on every binding pass and every click; it stays null until setViewModel assigns it.
     */
    public MainViewModel viewModel;

    public MainScreenBinding(Object obj, View view, int i, ImageView btnFilter, ImageView btnHistory, ImageView btnSettings, ImageView btnSort, ChipGroup chipGroup, FloatingActionButton floatingActionButton, CoordinatorLayout coordinatorLayout, NoDataBinding noDataBinding, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, i);
        this.btnFilter = btnFilter;
        this.btnHistory = btnHistory;
        this.btnSettings = btnSettings;
        this.btnSort = btnSort;
        this.fab = floatingActionButton;
        this.coordinator = coordinatorLayout;
        this.noData = noDataBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }


    public abstract void setViewModel(MainViewModel mainViewModel);

}
