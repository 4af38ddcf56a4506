/*
 * Runs the main screen: a list of countdown items with a progress bar and an empty state, backed
 * by a MainViewModel from a factory. The activity is the adapter's CountdownListener. A click
 * opens GoalTargetActivity for the item's id, and a finished timer launches a coroutine that
 * completes that goal. While started, it takes EventType actions from the default EventBus to open
 * other screens, show the filter dialog or reverse the list. onStart also counts launches in
 * shared preferences and may show a rate dialog. A notification id in the launch intent opens that
 * goal's screen directly.
 */
package com.priviren.setinstone.ui.activities;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MainScreenBinding;
import app.binding.NoDataBinding;
import app.collections.ReversedList;
import coroutines.Coroutines;
import app.data.goal.Repository;
import app.model.CountdownItem;
import model.Selection;
import main.MainEvent;
import app.navigation.EventType;
import app.ui.adapters.CountdownAdapter;
import app.ui.decoration.VerticalSpaceItemDecoration;
import app.ui.filter.FilterDialogFragment;
import app.ui.snackbar.BaseActivity;
import app.ui.snackbar.FilterSelectionListener;
import app.ui.viewpager.EventSource;
import app.ui.viewpager.StateSource;
import app.viewmodel.GoalCompletedCoroutine;
import app.viewmodel.MainViewModel;

import com.priviren.setinstone.R;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ratedialog.ActionListener;
import ratedialog.CancelListener;
import ratedialog.NoThanksListener;
import ratedialog.RateNowListener;
import ratedialog.RatePrefs;
import ratedialog.RemindLaterListener;
import ratedialog.YesNoCancelDialog;

public final class MainActivity extends BaseActivity implements CountdownAdapter.CountdownListener {

    public static final int ZERO = 0;

    public MainScreenBinding mBinding;
    public NoDataBinding mNoDataBinding;

    public MainViewModel mViewModel;

    public CountdownAdapter mAdapter;
    public RecyclerView mRvMain;

    public ProgressBar mProgressBar;
    public RelativeLayout mNoDataLayout;

    /**
     * When set, passed to the filter dialog as its current selection; the dialog's result goes to
     * a FilterSelectionListener built with this activity.
     */
    public Selection activeFilter;

    public ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Application application = MainActivity.this.getApplication();
            Repository repository = new Repository(application);
            // Like the history factory, it ignores modelClass and always returns a MainViewModel
            // over a new Repository for the application.
            return (T) new MainViewModel(repository, null, 2);
        }
    };

    @Override
    public void onItemClicked(int position, CountdownItem item) {
        long id = item.id;
        Intent intent = new Intent(this, GoalTargetActivity.class);
        // Uses the same extra key as the notification path in onCreate, as a long.
        intent.putExtra("EXTRA_GOAL_TARGET_ID", id);
        startActivity(intent);
    }

    @Override
    public void onTimerFinished(int position, CountdownItem item) {
        MainViewModel viewModel = mViewModel;
        long id = item.id;
        // Marks the goal as complete in the view model's scope
        Coroutines.launch(viewModel, null, 0, new GoalCompletedCoroutine(viewModel, id, null), 3, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false, null);
        mNoDataBinding = mBinding.noData;

        // Set directly here, because this screen is not built through createContentView.
        setContentView(mBinding.getRoot());

        mRvMain = mBinding.recyclerView;
        mProgressBar = mBinding.progressBar;
        mNoDataLayout = mNoDataBinding.noDataRelative;

        if (getIntent().hasExtra("com.priviren.setinstone_notification_id")) {
            int notificationId = getIntent().getIntExtra("com.priviren.setinstone_notification_id", -1);
            // -1 is the default when the extra is not an int, and is skipped. Any other value is
            // widened to a goal id, so extra 7 opens goal 7.
            if (notificationId != -1) {
                long goalId = notificationId;
                try {
                    Intent intent = new Intent(this, GoalTargetActivity.class);
                    intent.putExtra("EXTRA_GOAL_TARGET_ID", goalId);
                    startActivity(intent);
                } catch (Exception e) {
                    // A failed start is only printed, so the main screen still finishes building.
                    e.printStackTrace();
                }
            }
        }

        // Setup RecyclerView
        mRvMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvMain.addItemDecoration(new VerticalSpaceItemDecoration(0, 1));
        // The adapter calls back into onItemClicked and onTimerFinished on this activity.
        mRvMain.setAdapter(mAdapter = new CountdownAdapter(this));

        mNoDataBinding.textEmpty.setText(getString(R.string.main_no_item));

        ViewModelProvider.Factory factory = viewModelFactory;
        mViewModel = new ViewModelProvider(this, factory).get(MainViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Observe init ViewModel
        mViewModel.items.observe(this, new StateSource(this));
        mViewModel.isEmpty.observe(this, new EventSource(this));

        System.out.println("MAIN_EVENT: called in main");
        // Sent after both observers are attached, on every onCreate.
        mViewModel.handleEvent(MainEvent.Load.INSTANCE);
    }

    //region Subscribers
    @Subscribe
    public final void onMainNavigationAction(EventType action) {
        // Each navigation case sets activityClass and breaks to the shared fade opening. FILTER,
        // SORT_TOGGLE_ACTION and default return early, so activityClass is always assigned once
        // control reaches openActivityWithFade.
        Class activityClass;
        switch (action) {
            case HISTORY:
                activityClass = HistoryActivity.class;
                break;
            case SETTINGS:
                activityClass = SettingsActivity.class;
                break;
            case CONTRIBUTION:
                activityClass = GoalTargetActivity.class;
                break;
            case FILTER: {
                Selection selection = activeFilter;
                Bundle bundle = new Bundle();
                // With no active filter, the dialog gets an empty argument bundle.
                if (selection != null) {
                    bundle.putSerializable("EXTRA_SELECTED_FILTER_DATA", selection);
                }
                FilterDialogFragment filterDialogFragment = new FilterDialogFragment<>();
                filterDialogFragment.setArguments(bundle);
                filterDialogFragment.listener = new FilterSelectionListener(this);
                filterDialogFragment.show(getSupportFragmentManager(), null);
                return;
            }
            case SORT_TOGGLE_ACTION: {
                // Same flip-and-reverse as HistoryActivity.toggleSortOrder, applied to items: a
                // null flag stays null, and a null list is set back as null.
                MainViewModel viewModel = mViewModel;
                ReversedList reversed = null;
                Boolean sortAscending = viewModel.sortAscending.getValue();
                if (sortAscending != null) {
                    viewModel.sortAscending.setValue(!sortAscending);
                }
                List list = viewModel.items.getValue();
                MutableLiveData items = viewModel.items;
                if (list != null) {
                    reversed = new ReversedList<>(list);
                }
                items.setValue(reversed);
                return;
            }
            default:
                return;
        }
        openActivityWithFade(activityClass);
    }

    //endregion Subscribers

    //region Lifecycle
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

        SharedPreferences sharedPreferences = getSharedPreferences("RatePicturePaste", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The install date is written only while the stored value is still 0, so it keeps the time
        // of the first onStart.
        if (sharedPreferences.getLong("rd_install_date", 0L) == 0L) {
            editor.putLong("rd_install_date", new Date().getTime());
        }
        int launchTimes = sharedPreferences.getInt("rd_launch_times", 0);
        boolean shouldShow = true;
        // Runs on each onStart, so coming back to this screen from another one also counts as a
        // launch.
        editor.putInt("rd_launch_times", launchTimes + 1);
        // apply writes to disk in the background, but SharedPreferences updates its in-memory
        // values at once, so the reads below already see the new date and count.
        editor.apply();
        long installTime = sharedPreferences.getLong("rd_install_date", 0L);
        RatePrefs.installDate = new Date(installTime);
        RatePrefs.launchCount = sharedPreferences.getInt("rd_launch_times", 0);
        sharedPreferences.getBoolean("rd_decline", false);
        // No dialog is built unless canShowRateDialog returns true.
        if (canShowRateDialog()) {
            // Not enough launches yet: wait until enough days have passed since install
            RatePrefs.RateThresholds thresholds = RatePrefs.thresholds;
            if (RatePrefs.launchCount < thresholds.launchThreshold) {
                // Example with launchThreshold 5 and dayThreshold 3: 3 days is 259,200,000 ms. At
                // 2 launches, 1 day after install, the dialog stays hidden. At 2 launches, 4 days
                // after install, it shows. At 6 launches, it shows whatever the age.
                long thresholdMillis = thresholds.dayThreshold * 24 * 60 * 60 * 1000L;
                if (new Date().getTime() - RatePrefs.installDate.getTime() < thresholdMillis) {
                    shouldShow = false;
                }
            }
            if (shouldShow) {
                String titleText = getResources().getString(com.priviren.com.ratedialog.R.string.rd_rateTitle);
                SpannableString title = new SpannableString(titleText);
                title.setSpan(new ForegroundColorSpan(Color.BLACK), 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                String titleString = title.toString();
                String message = getString(com.priviren.com.ratedialog.R.string.rd_rateMessage);
                YesNoCancelDialog dialog = new YesNoCancelDialog(this, titleString, message);

                String positiveText = getString(com.priviren.com.ratedialog.R.string.rd_ratePositive);
                RateNowListener rateNowListener = new RateNowListener(this, dialog);
                // confirmButton is rate now, noButton is remind later and cancelButton is no
                // thanks; each handler is wrapped in an ActionListener.
                TextView positiveButton = dialog.confirmButton;
                positiveButton.setText(positiveText);
                positiveButton.setOnClickListener(new ActionListener(rateNowListener));

                String postponeText = getString(com.priviren.com.ratedialog.R.string.rd_ratePostpone);
                RemindLaterListener remindLaterListener = new RemindLaterListener(this, dialog);
                TextView neutralButton = dialog.noButton;
                neutralButton.setText(postponeText);
                neutralButton.setOnClickListener(new ActionListener(remindLaterListener));

                String negativeText = getString(com.priviren.com.ratedialog.R.string.rd_rateNegative);
                NoThanksListener noThanksListener = new NoThanksListener(this, dialog);
                TextView negativeButton = dialog.cancelButton;
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(new ActionListener(noThanksListener));

                // Covers dismissal by back press or outside touch, which none of the three buttons
                // handles.
                dialog.setOnCancelListener(new CancelListener(this));
                dialog.show();
                // Applied after show, giving the dialog full width and a height that wraps its
                // content.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters so that no EventType actions are delivered while the activity is stopped,
        // matching the register in onStart.
        EventBus.getDefault().unregister(this);
    }

    //endregion
}
