/*
 * Runs a form that either creates a goal or edits the one whose id arrives in the
 * EXTRA_GOAL_TARGET_ID intent extra; mGoalId stays -1 in create mode. onCreate copies the form
 * views out of a FormBinding, loads the color, category and priority arrays from resources, builds
 * a GoalTargetViewModel over a Repository, and observes its create, update and delete results,
 * plus the goal found by id in edit mode. User actions arrive as GoalTargetAction events on the
 * default EventBus between onStart and onStop. onGoalTargetNavigationAction turns each action into
 * a color, selection or date dialog, or into validating and saving the form. The chosen indices
 * live in mColorIndex, mCategoryIndex and mPriorityIndex until the save reads them.
 */
package com.priviren.setinstone.ui.activities;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import app.ui.snackbar.BaseImageActivity;
import app.ui.snackbar.GoalTargetAdLoadCallback;
import app.ui.snackbar.GoalTargetIntListener;
import app.ui.snackbar.GoalTargetResultObserver;
import app.ui.snackbar.GoalTargetSecondSelectListener;
import app.ui.snackbar.GoalTargetSelectListener;
import app.ui.snackbar.GoalTargetUpdateObserver;
import app.binding.FormBinding;
import listeners.DateTimeSelectionListener;
import app.dialog.ColorPickerDialog;
import config.RateDialogConfig;
import coroutines.Coroutines;
import app.data.goal.Repository;
import event.GoalTargetAction;
import image.ImageLoader;
import ratedialog.ActionListener;
import ratedialog.CancelListener;
import model.DateTime;
import model.Goal;
import datetime.DateTimeDialog;
import ratedialog.RateDialog;
import selection.SelectionDialog;
import app.time.TimeFormatter;
import util.StringUtils;
import viewmodel.GoalTargetViewModel;
import app.viewmodel.SaveDataCoroutine;
import app.viewmodel.UpdateDataCoroutine;
import work.AppScheduler;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.priviren.setinstone.R;
import com.priviren.setinstone.ui.views.DatePickerView;
import com.priviren.setinstone.ui.views.SelectionView;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class GoalTargetActivity
        extends BaseImageActivity {

    /**
     * Set from the intent extra in onCreate. The value -1 marks create mode, and in the save case
     * it chooses SaveDataCoroutine rather than UpdateDataCoroutine.
     */
    public long mGoalId = -1L;

    /**
     * Null until onCreate inflates the form. Every accessor below throws an uninitialized-property
     * error if it reads this field before then.
     */
    public FormBinding mBinding;
    public GoalTargetViewModel mViewModel;
    /**
     * The goal being edited. When it is non-null, the save case overwrites its fields in place;
     * when it is null, the save case builds a new Goal.
     */
    public Goal mGoal;

    /**
     * The view fields from here down are copied out of mBinding in onCreate. Methods that read
     * them throw an uninitialized-property error while they are still null.
     */
    public TextInputEditText mEditTitle;
    public TextInputEditText mEditDescription;

    public DatePickerView mDateStart;
    public DatePickerView mDateEnd;
    public DatePickerView mDateReminder;

    public LinearLayout mLinearFields;
    public SelectionView mBtnCategory;
    public SelectionView mBtnPriority;

    /**
     * Parallel resource arrays indexed by mColorIndex, mCategoryIndex and mPriorityIndex. Each
     * index must stay inside its array, or the matching setter fails with
     * ArrayIndexOutOfBoundsException.
     */
    public String[] mColorCodes;
    public String[] mGoalCategories;
    public String[] mGoalPriorities;

    /**
     * Hidden while a date dialog is open and whenever the form is disabled; shown again after a
     * date is picked or cancelled, and when the form is enabled.
     */
    public FloatingActionButton mFab;

    /**
     * The color index starts at 0 and is replaced in onCreate by R.integer.default_color_index.
     * The category index starts at 0, which is DEFAULT_INDEX. The priority index starts at 1,
     * matching the setPriority(1) call in onCreate.
     */
    public int mColorIndex;
    public int mCategoryIndex;
    public int mPriorityIndex = 1;


    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned only by getImageViews when the intent carries the goal id extra; otherwise it stays
     * null.
     */
    public ImageView mActionImage;

    public RateDialog mRateDialog;

    /** The interstitial loaded for this screen, shown once a goal is saved. */
    public InterstitialAd mInterstitialAd;

    /**
     * Builds the GoalTargetViewModel over a new Repository created from the Application rather
     * than from the Activity. ViewModelProvider calls create only when its store has no instance
     * of the class yet. Across configuration changes the stored model, and the repository inside
     * it, is therefore reused and no second repository is made.
     */
    public ViewModelProvider.Factory mViewModelFactory = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");

            Application application = GoalTargetActivity.this.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "this@GoalTargetActivity.application");

            Repository repository = new Repository(application);

            return (T) new GoalTargetViewModel(repository);
        }
    };

    @Override
    public View createContentView() {
        // Gives the base class the form root. Throws until onCreate has assigned mBinding.
        ViewDataBinding viewDataBinding = mBinding;

        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");

            return view;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FormBinding inflate = FormBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        mBinding = inflate;

        // mBinding is already assigned at this point, so createContentView can return its root.
        populateContent();

        // Each block below copies one view from the binding into its field. The null branches
        // cannot run here, because mBinding was just set from an inflate result that
        // checkNotNullExpressionValue has already confirmed is non-null.
        FormBinding binding = mBinding;

        if (binding != null) {
            TextInputEditText editText = binding.editTitle;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinding.editTitle");
            mEditTitle = editText;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        FormBinding formBinding = mBinding;

        if (formBinding != null) {
            TextInputEditText editText = formBinding.editDescription;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinding.editDescription");
            mEditDescription = editText;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        FormBinding formBinding1 = mBinding;

        if (formBinding1 != null) {
            DatePickerView datePickerView = formBinding1.dateStart;
            Intrinsics.checkNotNullExpressionValue(datePickerView, "mBinding.dateStart");
            mDateStart = datePickerView;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        FormBinding formBinding2 = mBinding;

        if (formBinding2 != null) {
            DatePickerView datePickerView = formBinding2.dateEnd;
            Intrinsics.checkNotNullExpressionValue(datePickerView, "mBinding.dateEnd");
            mDateEnd = datePickerView;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        FormBinding formBinding3 = mBinding;

        if (formBinding3 != null) {
            LinearLayout linearLayout = formBinding3.linearFields;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.linearFields");
            mLinearFields = linearLayout;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        FormBinding formBinding4 = mBinding;

        if (formBinding4 != null) {
            DatePickerView datePickerView = formBinding4.dateReminder;
            Intrinsics.checkNotNullExpressionValue(datePickerView, "mBinding.dateReminder");
            mDateReminder = datePickerView;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        FormBinding formBinding5 = mBinding;

        if (formBinding5 != null) {
            SelectionView selectionView = formBinding5.btnCategory;
            Intrinsics.checkNotNullExpressionValue(selectionView, "mBinding.btnCategory");
            mBtnCategory = selectionView;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        FormBinding formBinding6 = mBinding;

        if (formBinding6 != null) {
            SelectionView selectionView = formBinding6.btnPriority;
            Intrinsics.checkNotNullExpressionValue(selectionView, "mBinding.btnPriority");
            mBtnPriority = selectionView;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        FormBinding formBinding7 = mBinding;

        if (formBinding7 != null) {
            FloatingActionButton floatingActionButton = formBinding7.fab;
            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "mBinding.fab");
            mFab = floatingActionButton;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // The three arrays are loaded before the setter calls below, because those setters index
        // the arrays and throw while they are still null.
        String[] statusArray = getResources().getStringArray(R.array.goal_colors);
        Intrinsics.checkNotNullExpressionValue(statusArray, "resources.getStringArray(R.array.goal_colors)");

        mColorCodes = statusArray;

        String[] tasksArray = getResources().getStringArray(R.array.goal_categories);
        Intrinsics.checkNotNullExpressionValue(tasksArray, "resources.getStringArray(R.array.goal_categories)");

        mGoalCategories = tasksArray;

        String[] priorityArray = getResources().getStringArray(R.array.goal_priority);
        Intrinsics.checkNotNullExpressionValue(priorityArray, "resources.getStringArray(R.array.goal_priority)");

        mGoalPriorities = priorityArray;

        // setColor runs after mColorCodes is loaded. The default index must be a valid position in
        // R.array.goal_colors, and the entry at that position must be a string Color.parseColor
        // accepts, in a form such as #RRGGBB.
        mColorIndex = getResources().getInteger(R.integer.default_color_index);

        setColor(mColorIndex);
        // A new form therefore shows the priority entry at index 1 and the category entry at index
        // 0.
        setPriority(1);
        setCategory(DEFAULT_INDEX);

        String dialogMessage = getString(R.string.rate_message);
        // The rate dialog is configured from an empty RateDialogConfig.Builder, so it uses that
        // builder's defaults.
        RateDialogConfig.Builder builder = new RateDialogConfig.Builder();
        RateDialogConfig dialogConfig = new RateDialogConfig(builder);

        RateDialog.show(this, dialogMessage, dialogConfig, new GoalTargetAdLoadCallback(this));

        // Created through mViewModelFactory. The model is also bound into the layout with
        // setViewModel, so layout expressions can reach it.
        GoalTargetViewModel viewModel = new ViewModelProvider(this, mViewModelFactory).get(GoalTargetViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …getViewModel::class.java)");

        mViewModel = viewModel;

        FormBinding formBinding8 = mBinding;

        if (formBinding8 != null) {
            formBinding8.setViewModel(viewModel);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // getLongExtra falls back to -1 when the extra is present but does not hold a long. In
        // that case the activity stays in create mode, while getImageViews, which only tests
        // hasExtra, still adds its image.
        if (getIntent() != null && getIntent().hasExtra("EXTRA_GOAL_TARGET_ID")) {
            long longExtra = getIntent().getLongExtra("EXTRA_GOAL_TARGET_ID", -1L);
            mGoalId = longExtra;
        }

        long goalId = mGoalId;

        // In edit mode the goal is loaded by observing the DAO query by id, tied to this
        // activity's lifecycle. In create mode the create text is set as the title straight away.
        if (goalId != -1L) {
            GoalTargetViewModel goalViewModel = mViewModel;

            if (goalViewModel != null) {
                goalViewModel.repository.dao.findById(goalId).observe(this, new GoalTargetUpdateObserver(this, 1));

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
        } else {
            String string = getString(R.string.create);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.create)");

            setTitle(string);
        }

        // The create, update and delete result streams are observed with this activity as
        // lifecycle owner. LiveData therefore drops these observers when the activity is
        // destroyed.
        GoalTargetViewModel setupViewModel = mViewModel;

        if (setupViewModel != null) {
            setupViewModel.createResult.observe(this, new GoalTargetResultObserver(this, 0));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }

        setupViewModel = mViewModel;

        if (setupViewModel != null) {
            setupViewModel.updateResult.observe(this, new GoalTargetUpdateObserver(this, 0));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }

        setupViewModel = mViewModel;

        if (setupViewModel != null) {
            setupViewModel.deleteResult.observe(this, new GoalTargetResultObserver(this, 1));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    /**
     * Supplies the extra toolbar images. Returns null when there is no intent or no
     * EXTRA_GOAL_TARGET_ID extra. Otherwise returns a one-element list holding a new ImageView
     * with the ic_action_delete drawable and an ActionListener click handler, and also keeps that
     * image in mActionImage. Each call creates a fresh ImageView.
     */
    @Override
    public List<ImageView> getImageViews() {
        List<ImageView> imageList = null;

        if (getIntent() == null) {
            return null;
        }
        if (getIntent().hasExtra("EXTRA_GOAL_TARGET_ID")) {
            imageList = new ArrayList<>();
            mActionImage = new ImageView(this);
            mActionImage.setImageResource(R.drawable.ic_action_delete);

            ImageView imageView2 = mActionImage;
            if (imageView2 != null) {
                imageView2.setOnClickListener(new ActionListener(this));
            }

            ImageView imageView3 = mActionImage;

            if (imageView3 != null) {
                imageList.add(imageView3);
            }
        }

        return imageList;
    }

    /**
     * Always returns the create text. onCreate in create mode and setFormEnabled replace the shown
     * title afterwards through setTitle.
     */
    @Override
    public String getTitleText() {
        String string = getString(R.string.create);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.create)");

        return string;
    }

    /**
     * Switches the form between editable and read-only. The title becomes the edit or details
     * text. The two text fields and every direct child of mLinearFields take the flag; setEnabled
     * on a ViewGroup does not reach deeper descendants. The soft keyboard is set to hidden when
     * disabling, and the FAB is shown or hidden to match the flag.
     */
    public final void setFormEnabled(boolean enabled) {
        String string = getString(enabled ? R.string.edit : R.string.details);
        Intrinsics.checkNotNullExpressionValue(string, "getString(if (enabled) R…it else R.string.details)");
        setTitle(string);

        EditText editText = mEditTitle;
        if (editText != null) {
            editText.setEnabled(enabled);

            EditText editText2 = mEditDescription;
            if (editText2 != null) {
                editText2.setEnabled(enabled);
                ViewGroup childCount = mLinearFields;
                if (childCount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLinearFields");
                    throw null;
                }

                for (int i = 0; i < childCount.getChildCount(); i = i + 1) {
                    View view = childCount.getChildAt(i);
                    if (view != null) {
                        view.setEnabled(enabled);

                    } else {
                        throw new IndexOutOfBoundsException();
                    }
                }

                Window window;
                // A failure while changing the soft input mode is printed and ignored, so the FAB
                // update below still runs.
                if (!enabled) {
                    try {
                        window = getWindow();
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                FloatingActionButton button = mFab;

                if (button != null) {
                    if (enabled) {
                        button.show();
                    } else {
                        button.hide();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFab");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mEditDescription");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEditTitle");
            throw null;
        }
    }

    /**
     * Dispatches on the ordinal of the posted GoalTargetAction, so reordering the enum's constants
     * changes which branch runs. Ordinal 3 and any other unlisted value fall to the default and do
     * nothing. EventBus calls this only while the activity is registered, between onStart and
     * onStop.
     */
    @Subscribe
    public final void onGoalTargetNavigationAction(GoalTargetAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // titleRes serves as the validity flag for the save case: it starts at 1, and any failed
        // check sets it to 0. startDate is reused to hold whichever dialog title or message text a
        // branch needs.
        int titleRes = 1;
        String startDate;
        switch (action.ordinal()) {
            case 1: {
                String[] colorArray = mColorCodes;

                if (colorArray != null) {
                    // The color picker is given the full mColorCodes array and a
                    // GoalTargetIntListener bound to this activity.
                    ColorPickerDialog colorPickerDialog = new ColorPickerDialog(GoalTargetActivity.this,
                            colorArray,
                            new GoalTargetIntListener(GoalTargetActivity.this));
                    colorPickerDialog.show();

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mColorCodes");
                    throw null;
                }
                break;
            }

            case 4: {
                startDate = getString(R.string.category_dialog_title);
                Intrinsics.checkNotNullExpressionValue(startDate, "getString(R.string.category_dialog_title)");

                String[] categoryArray = mGoalCategories;
                if (categoryArray != null) {
                    int index = mCategoryIndex;
                    // The category and priority dialogs are each given the current index along
                    // with their own listener class, so the two selections stay separate.
                    SelectionDialog selectionDialog = new SelectionDialog(GoalTargetActivity.this,
                            startDate,
                            categoryArray,
                            index,
                            new GoalTargetSelectListener(GoalTargetActivity.this));
                    selectionDialog.show();

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mGoalCategories");
                    throw null;
                }
                break;
            }

            // Ordinals 5, 6 and 7 all open the shared date picker, for the start, end and reminder
            // fields respectively.
            case 5: {
                DatePickerView datePickerView = mDateStart;

                if (datePickerView != null) {
                    DatePickerView pickerView = datePickerView;
                    showDatePicker(pickerView);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDateStart");
                    throw null;
                }
                break;
            }

            case 6: {
                DatePickerView datePickerView1 = mDateEnd;
                if (datePickerView1 != null) {
                    DatePickerView pickerView2 = datePickerView1;
                    showDatePicker(pickerView2);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDateEnd");
                    throw null;
                }
                break;
            }

            case 7: {
                DatePickerView datePickerView2 = mDateReminder;

                if (datePickerView2 != null) {
                    DatePickerView pickerView3 = datePickerView2;
                    showDatePicker(pickerView3);

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDateReminder");
                    throw null;
                }
                break;
            }

            case 2: {
                startDate = getString(R.string.priority_dialog_title);
                Intrinsics.checkNotNullExpressionValue(startDate, "getString(R.string.priority_dialog_title)");

                String[] priorityArray = mGoalPriorities;
                if (priorityArray != null) {
                    int index = mPriorityIndex;
                    SelectionDialog selectionDialog = new SelectionDialog(GoalTargetActivity.this,
                            startDate,
                            priorityArray,
                            index,
                            new GoalTargetSecondSelectListener(GoalTargetActivity.this));
                    selectionDialog.show();

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mGoalPriorities");
                    throw null;
                }
                break;
            }

            // Save. Reads the form, copies it into mGoal or a new Goal, validates the result, and
            // launches the create or update coroutine only if every check passed.
            case 0: {
                AppCompatEditText editText = mEditTitle;

                if (editText != null) {

                    // String.valueOf turns a null Editable into the four-letter text null before
                    // it is sanitized.
                    String title = ImageLoader.sanitize(String.valueOf(editText.getText()));

                    AppCompatEditText editText2 = mEditDescription;

                    if (editText2 != null) {
                        String description = ImageLoader.sanitize(String.valueOf(editText2.getText()));

                        DatePickerView datePickerView2 = mDateStart;

                        if (datePickerView2 != null) {
                            // An unset picker yields null, which is stored as 0. Later, 0 means
                            // missing for the start and end dates, and no reminder for the
                            // reminder date.
                            Long pickedDate = datePickerView2.getDate();
                            long start = (pickedDate == null) ? 0L : pickedDate;

                            DatePickerView endDatePickerView = mDateEnd;
                            if (endDatePickerView != null) {
                                Long pickedEnd = endDatePickerView.getDate();
                                long end = (pickedEnd == null) ? 0L : pickedEnd;

                                DatePickerView reminderDatePickerView = mDateReminder;

                                if (reminderDatePickerView != null) {
                                    Long pickedReminder = reminderDatePickerView.getDate();
                                    long reminder = (pickedReminder == null) ? 0L : pickedReminder;

                                    int category = mCategoryIndex;
                                    int priority = mPriorityIndex;

                                    int color = mColorIndex;
                                    // createdAt stays 0 for an edited goal. It is taken from
                                    // TimeFormatter only when a new Goal is built.
                                    long createdAt = 0L;
                                    Goal goal = mGoal;

                                    // Editing in place overwrites the user-editable fields and
                                    // forces type to 1. All other fields of the existing object
                                    // keep their values, including its own creation time.
                                    if (goal != null) {
                                        goal.title = title;
                                        goal.description = description;
                                        goal.type = 1;
                                        goal.startDate = start;
                                        goal.endDate = end;
                                        goal.reminderDate = reminder;
                                        goal.priority = priority;
                                        goal.category = category;
                                        goal.color = color;

                                    } else {

                                        TimeFormatter.Factory factory = TimeFormatter.FACTORY;

                                        TimeFormatter timeFormatter = factory.getInstance();
                                        long currentTime = timeFormatter.currentTimeMillis();
                                        createdAt = currentTime;

                                        // New goals get type 1, the two 0L slots, the two false
                                        // flags and the null slot in this constructor order. Check
                                        // the Goal constructor before reordering these arguments.
                                        goal = new Goal(title, description, 1, start, end,
                                                0L, 0L, reminder, false, false,
                                                category, color, priority, null, createdAt, false);
                                    }

                                    // Validation runs in a fixed order and stops at the first
                                    // failure, showing one snackbar message. The order is: blank
                                    // title, missing start, missing end, end not after start, then
                                    // a reminder outside the start-to-end range.
                                    if (StringUtils.isBlank(goal.title)) {
                                        EditText editText4 = mEditTitle;

                                        if (editText4 != null) {
                                            editText4.requestFocus();
                                            startDate = getString(R.string.validation_title);
                                            Intrinsics.checkNotNullExpressionValue(startDate, "getString(R.string.validation_title)");
                                            Snack(startDate);

                                            titleRes = 0;

                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mEditTitle");
                                            throw null;
                                        }
                                    } else if (goal.startDate == 0L) {
                                        startDate = getString(R.string.validation_start_date);
                                        Intrinsics.checkNotNullExpressionValue(startDate, "getString(R.string.validation_start_date)");
                                        Snack(startDate);
                                        titleRes = 0;

                                    } else {
                                        if (goal.endDate == 0L) {
                                            startDate = getString(R.string.validation_end_date);
                                            Intrinsics.checkNotNullExpressionValue(startDate, "getString(R.string.validation_end_date)");
                                            Snack(startDate);
                                            titleRes = 0;

                                        } else {
                                            Date startDate1 = new Date(goal.startDate);

                                            Date endDate = new Date(goal.endDate);

                                            // The end must be strictly after the start, so equal
                                            // timestamps are rejected. Example: start 1000 and end
                                            // 1000 show the end-date-after message.
                                            if (endDate.after(startDate1)) {
                                                // A reminder of 0 skips the range check. The range
                                                // is inclusive: with start 1000 and end 5000, a
                                                // reminder of 1000 or 5000 passes, while 999 or 5001
                                                // shows the reminder message.
                                                if (goal.reminderDate != 0L) {
                                                    Date startReminderDate2 = new Date(goal.reminderDate);

                                                    if (startReminderDate2.before(startDate1)
                                                            || startReminderDate2.after(endDate)) {
                                                        String string2 = getString(R.string.validation_reminder_date);
                                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.validation_reminder_date)");
                                                        Snack(string2);

                                                        titleRes = 0;
                                                    } else {
                                                        titleRes = 1;
                                                    }
                                                } else {
                                                    titleRes = 1;
                                                }

                                            } else {
                                                String endDayStr = getString(R.string.validation_end_date_after);
                                                Intrinsics.checkNotNullExpressionValue(endDayStr, "getString(R.string.validation_end_date_after)");
                                                Snack(endDayStr);

                                                titleRes = 0;
                                            }
                                        }
                                    }

                                    // Only a form that passed every check is saved. mGoalId, not
                                    // mGoal, decides between create and update, so a save in edit
                                    // mode uses UpdateDataCoroutine even when mGoal was null and a
                                    // new Goal was built above.
                                    if (titleRes != 0) {
                                        if (mGoalId == -1L) {
                                            GoalTargetViewModel setupViewModel = mViewModel;
                                            if (setupViewModel != null) {
                                                Coroutines.launch(setupViewModel, null, 0,
                                                        new SaveDataCoroutine(setupViewModel, goal,
                                                                null), 3, null);

                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                throw null;
                                            }

                                        } else {
                                            GoalTargetViewModel setupViewModel = mViewModel;

                                            if (setupViewModel != null) {
                                                Coroutines.launch(setupViewModel, null, 0,
                                                        new UpdateDataCoroutine(setupViewModel, goal,
                                                                null), 3, null);

                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                throw null;
                                            }
                                        }
                                    }

                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDateReminder");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mDateEnd");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mDateStart");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mEditDescription");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mEditTitle");
                    throw null;
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Stores the index, then paints imgIdentifier with the parsed color at that index. An index
     * outside mColorCodes throws ArrayIndexOutOfBoundsException, and a malformed color string
     * throws IllegalArgumentException from Color.parseColor. Because the index is stored before
     * the lookup, a failing call still leaves mColorIndex changed.
     */
    public final void setColor(int num) {
        this.mColorIndex = num;

        FormBinding formBinding = mBinding;

        if (formBinding != null) {
            ImageView imageView = formBinding.imgIdentifier;

            String[] strArr = mColorCodes;

            if (strArr != null) {
                imageView.setBackgroundColor(Color.parseColor(strArr[num]));

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mColorCodes");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

    }

    /**
     * Shows the category name as the button subtitle. The index is recorded only after the lookup
     * succeeds, so an out-of-range index throws and leaves mCategoryIndex unchanged, unlike
     * setColor.
     */
    public final void setCategory(int num) {
        SelectionView selectionView = mBtnCategory;
        if (selectionView != null) {
            String[] strArr = mGoalCategories;
            if (strArr != null) {
                selectionView.setSubTitle(strArr[num]);
                mCategoryIndex = num;

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mGoalCategories");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnCategory");
            throw null;
        }
    }

    /**
     * Follows the same order as setCategory for the priority button: a failed lookup leaves
     * mPriorityIndex unchanged.
     */
    public final void setPriority(int num) {

        SelectionView subTitle = mBtnPriority;
        if (subTitle != null) {
            String[] priorityArray = mGoalPriorities;
            if (priorityArray != null) {
                subTitle.setSubTitle(priorityArray[num]);

                mPriorityIndex = num;

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mGoalPriorities");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnPriority");
            throw null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister call in onStop. EventBus rejects a second registration of the
        // same subscriber, so the two calls must stay balanced across start and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // If a rate dialog reference is held, it is dismissed and cleared when the activity stops.
        RateDialog rateDialog = mRateDialog;
        if (rateDialog != null) {
            if (rateDialog != null) {
                rateDialog.dismiss(null);
            }

            mRateDialog = null;
        }
    }

    /**
     * Opens a DateTimeDialog for one picker field and hides the FAB while the dialog is open; the
     * callback shows the FAB again on selection or cancel. A chosen date is written to the picker
     * as TimeFormatter text only if it lies in the future and formats to non-blank text. Otherwise
     * the picker gets focus, the date-error snackbar appears, and the earlier value stays.
     */
    public final void showDatePicker(DatePickerView pickerView) {
        DateTimeSelectionListener callback = new DateTimeSelectionListener() {

            @Override
            public void onDateTimeSelected(DateTime selection) {

                Calendar calendar = Calendar.getInstance();
                // Calendar.set leaves seconds and milliseconds at their current values from
                // getInstance. The result therefore lands within a minute of the chosen time
                // rather than exactly on it.
                calendar.set(selection.year, selection.month, selection.day, selection.hour, selection.minute);
                long timeInMillis = calendar.getTimeInMillis();

                String formatTime = TimeFormatter.FACTORY.getInstance().formatTime(calendar.getTimeInMillis());

                // The second Calendar is set from the same millis, so dateInMillis always equals
                // timeInMillis.
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(new Date(timeInMillis));

                long dateInMillis = calendar1.getTimeInMillis();
                TimeFormatter timeFormatter = TimeFormatter.FACTORY.getInstance();

                long currentMilli = timeFormatter.currentTimeMillis();

                // Only dates in the future with a valid formatted value are accepted
                if  (!(dateInMillis > currentMilli
                                   && !StringUtils.isBlank(formatTime))) {
                    // Example: choosing today at 09:00 while the clock reads 10:00 gives a
                    // dateInMillis below currentMilli, so this error branch runs and the picker
                    // keeps its previous date.
                    pickerView.requestFocus();
                    FormBinding formBinding = mBinding;

                    if (formBinding != null) {
                        View view = formBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");

                        String string = getString(R.string.message_date_error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_date_error)");

                        showSnackbar(view, string);

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                } else {

                    pickerView.setDate(formatTime);
                }

                // The FAB is shown again whether or not the date was accepted.
                FloatingActionButton fab = mFab;

                if (fab != null) {
                    fab.show();

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFab");
                    throw null;
                }
            }

            @Override
            public void onCancel() {

                FloatingActionButton fab = mFab;

                if (fab != null) {
                    fab.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFab");
                    throw null;
                }
            }
        };

        // The dialog gets this callback for selection and cancel, and a separate CancelListener
        // bound to this activity is attached to it as well.
        DateTimeDialog datePickerDialog = new DateTimeDialog(this, callback, 1000L);

        datePickerDialog.setOnCancelListener(new CancelListener(this));
        datePickerDialog.show();

        FloatingActionButton fab = mFab;

        if (fab != null) {
            fab.hide();

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mFab");
            throw null;
        }
    }

    /**
     * Cancels the unique work registered under tag. A non-empty tag builds a CancelWorkRunnable
     * for that name and runs it on WorkManager's background task executor, so this call returns
     * before the cancellation happens. An empty tag does nothing. AppScheduler.instance is created
     * on first use but is only checked for null here.
     */
    public final void scheduleWork(String tag) {

        if (tag.length() > 0) {

            if (AppScheduler.instance == null) {
                AppScheduler.instance = new AppScheduler();
            }

            AppScheduler appScheduler = AppScheduler.instance;
            if (appScheduler != null) {
                WorkManagerImpl workManager = WorkManagerImpl.getInstance(this);
                Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");

                // Cancels the unique work registered under this name
                CancelWorkRunnable runnable = CancelWorkRunnable.forName(tag, workManager, true);

                workManager.getWorkTaskExecutor().executeOnBackgroundThread(runnable);
            }
        }
    }
}
