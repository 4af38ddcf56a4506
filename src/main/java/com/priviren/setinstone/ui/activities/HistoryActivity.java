/*
 * Shows the history list in a vertical RecyclerView, with a banner ad and an empty-state layout,
 * inside the screen frame of BaseImageActivity. That base class receives the title, the content
 * view (the data-binding root) and two toolbar icons from the overrides here. onCreate builds the
 * views, gets a HistoryViewModel from the factory, attaches StateSource and EventSource observers
 * to its historyItems and isEmpty LiveData, and then sends a Load event. While the activity is
 * started, it is registered on the default EventBus and reverses the shown list when a
 * SORT_TOGGLE_ACTION arrives.
 */
package com.priviren.setinstone.ui.activities;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdBinding;
import app.binding.NoDataBinding;
import app.collections.ReversedList;
import app.data.goal.Repository;
import history.HistoryEvent;
import app.navigation.HistoryAction;
import app.ui.adapters.ItemAdapter;
import app.ui.decoration.VerticalSpaceItemDecoration;
import app.ui.snackbar.BaseImageActivity;
import app.ui.snackbar.ViewClickListener;
import app.ui.viewpager.EventSource;
import app.ui.viewpager.StateSource;
import app.viewmodel.HistoryViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.priviren.setinstone.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ratedialog.ActionListener;

public final class HistoryActivity extends BaseImageActivity {

    public AdBinding mBinding;
    public NoDataBinding mNoDataBinding;

    public HistoryViewModel mViewModel;

    public ItemAdapter mAdapter;
    public RecyclerView mRvMain;

    public RelativeLayout mNoDataLayout;
    public AdView mAdView;

    public ImageView mRightIcon;
    public ImageView mLeftIcon;

    /**
     * Ignores modelClass and always builds a HistoryViewModel over a new Repository for the
     * application, so it only suits the HistoryViewModel request made in onCreate; any other class
     * would fail the unchecked cast where it is used.
     */
    public ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Application application = HistoryActivity.this.getApplication();
            Repository repository = new Repository(application);
            return (T) new HistoryViewModel(repository);
        }
    };

    @Override
    public List<ImageView> getImageViews() {
        List<ImageView> list = new ArrayList<>();

        mLeftIcon = new ImageView(this);
        mLeftIcon.setImageResource(R.drawable.baseline_reset_tv_24);

        if (mLeftIcon != null) {
            mLeftIcon.setOnClickListener(new ActionListener(this));
        }

        mRightIcon = new ImageView(this);
        mRightIcon.setImageResource(R.drawable.sort);
        if (mRightIcon != null) {
            mRightIcon.setAdjustViewBounds(true);
        }

        if (mRightIcon != null) {
            mRightIcon.setOnClickListener(new ViewClickListener(this));
        }

        if (mRightIcon != null) {
            list.add(mRightIcon);
        }
        if (mLeftIcon != null) {
            list.add(mLeftIcon);
        }

        return list;
    }

    /**
     * Two toggles reverse the list twice, so the original order comes back. sortAscending is flipped
     * only when it already holds a value.
     */
    public final void toggleSortOrder() {
        HistoryViewModel viewModel = mViewModel;
        ReversedList reversed = null;
        Boolean sortAscending = viewModel.sortAscending.getValue();
        // When sortAscending holds null, the flag stays null, but the list below is still
        // reversed.
        if (sortAscending != null) {
            viewModel.sortAscending.setValue(!sortAscending);
        }
        List list = viewModel.historyItems.getValue();
        MutableLiveData historyItems = viewModel.historyItems;
        // If historyItems holds null, reversed stays null and null is set back, which still
        // notifies observers. Example: [a, b, c] is set back as [c, b, a].
        if (list != null) {
            reversed = new ReversedList<>(list);
        }
        historyItems.setValue(reversed);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.history_title);
    }

    @Override
    public View createContentView() {
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; its root reaches the screen only through
        // createContentView.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_history, null, false, null);
        mNoDataBinding = mBinding.noDataLayout;

        // Must come after mBinding is assigned, because createContentView dereferences mBinding.
        populateContent();

        mAdView = mBinding.adView;
        mNoDataLayout = mNoDataBinding.noDataRelative;

        mRvMain = mBinding.list;
        mRvMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvMain.addItemDecoration(new VerticalSpaceItemDecoration(0, 1));
        mRvMain.setAdapter(mAdapter = new ItemAdapter(null, 1));

        // Loads the banner with a default request that has no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Sets only the icon and text of the empty state; its visibility is left to other code.
        mNoDataBinding.imageIcon.setImageResource(R.drawable.baseline_restore_from_trash_24);
        mNoDataBinding.textEmpty.setText(getString(R.string.history_no_item));

        ViewModelProvider.Factory factory = viewModelFactory;
        // ViewModelProvider reuses an existing HistoryViewModel for this activity across
        // configuration changes, so the factory runs only when none is stored yet.
        mViewModel = new ViewModelProvider(this, factory).get(HistoryViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Lets the layout's binding expressions observe the view model's LiveData for this
        // lifecycle.
        mBinding.setLifecycleOwner(this);

        // Observe init ViewModel
        mViewModel.historyItems.observe(this, new StateSource(this));
        mViewModel.isEmpty.observe(this, new EventSource(this));

        System.out.println("HISTORY_EVENT: called in main");
        // Sent on every onCreate, including after a rotation that reuses the same view model.
        mViewModel.handleEvent(HistoryEvent.Load.INSTANCE);
    }

    //region Subscribers
    @Subscribe
    public final void onHistoryNavigationAction(HistoryAction action) {
        // Only SORT_TOGGLE_ACTION is acted on; every other action is ignored.
        switch (action) {
            case SORT_TOGGLE_ACTION:
                toggleSortOrder();
                break;
            default:
                break;
        }
    }

    //endregion Subscribers

    //region Lifecycle
    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the activity is
        // started and it is never registered twice, which EventBus rejects with an exception.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //endregion
}
