/*
 * Abstract base binding for a layout with an ad view, an included no-data binding and a list. The
 * constructor keeps those three views as final fields, and subclasses implement setViewModel to
 * fill the public viewModel field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.ChipGroup;

import app.viewmodel.HistoryViewModel;

public abstract class AdBinding extends ViewDataBinding {

    public final AdView adView;
    public final NoDataBinding noDataLayout;
    public final RecyclerView list;
    /**
     * Not final: SortBinding reads it on every click and rebind, and it stays null until
     * setViewModel runs.
     */
    public HistoryViewModel viewModel;

    public AdBinding(Object component, View root, int index, AdView adView,
            ChipGroup chipGroup, NoDataBinding noDataLayout, RecyclerView list) {
        super(component, root, index);
        this.adView = adView;
        this.noDataLayout = noDataLayout;
        this.list = list;
    }

    public abstract void setViewModel(HistoryViewModel viewModel);

}
