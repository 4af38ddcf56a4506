/*
 * Base screen that inflates a shared layout with a title, a content area and an image container,
 * and wires the back image to a ViewClickListener. Subclasses supply the title and content view
 * and may return extra image views. populateContent places them and must run after onCreate,
 * because it uses the binding created there.
 */
package app.ui.snackbar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ProgressBinding;

import com.priviren.setinstone.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Base activity showing a title, a content view and an optional row of images */
public abstract class BaseImageActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Inflated without a parent; the next line makes its root the content view, and mBinder is
		// null until this runs.
		mBinder = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_back_base_layout, null, false);
		setContentView(mBinder.getRoot());

		// A kind 0 listener, so tapping the image calls onBackPressed.
		mBinder.image.setOnClickListener(new ViewClickListener(this));
	}

	public final void setTitle(String title) {
		mBinder.title.setText(title);
	}

	public final void populateContent() {
		mBinder.title.setText(getTitleText());
		mBinder.relativeContent.addView(createContentView(),
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT));
		// getImageViews is called up to three times, so a subclass should return the same list
		// each time; a null or empty list adds nothing and leaves the container's visibility as it
		// was.
		if (getImageViews() != null) {
			List<ImageView> imageViews = getImageViews();
			Intrinsics.checkNotNull(imageViews);
			if (!imageViews.isEmpty()) {
				int size = (int) getResources().getDimension(R.dimen.icon_standard_index);
				// One params object serves every image: square icons of the standard icon
				// dimension, each with a half margin on its left.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
				params.leftMargin = (int) getResources().getDimension(R.dimen.margin_half_index);
				List<ImageView> views = getImageViews();
				if (views != null) {
					for (ImageView iv : views) {
						iv.setAdjustViewBounds(true);
						mBinder.container.addView(iv, params);
					}
				}
				mBinder.container.setVisibility(View.VISIBLE);
			}
		}
	}

	public abstract View createContentView();

	public abstract String getTitleText();

	/**
	 * By default there are no extra images.
	 */
	public List<ImageView> getImageViews() {
		return null;
	}

	public ProgressBinding mBinder;
}
