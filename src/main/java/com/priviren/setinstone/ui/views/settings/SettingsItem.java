/*
 * Shows a title above a description, filled from XML attributes or the setters, and behaves as one
 * clickable settings row once a click listener is set.
 */
package com.priviren.setinstone.ui.views.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.priviren.setinstone.R;

import app.binding.TextPairBaseBinding;

public final class SettingsItem extends FrameLayout {

	public TextPairBaseBinding binding;
	public AppCompatTextView titleView;
	public AppCompatTextView descriptionView;
	public View.OnClickListener clickListener;


	public SettingsItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		binding = DataBindingUtil.inflate(
				LayoutInflater.from(getContext()),
				R.layout.settings_item_layout,
				this,
				true
		);
		titleView = binding.tvTitle;
		descriptionView = binding.tvDescription;
		setClickable(true);
		setFocusable(true);

		if (attrs != null) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SettingsItem, 0, 0);

			try {
				String title = array.getString(R.styleable.SettingsItem_title);
				String description = array.getString(R.styleable.SettingsItem_description);

				// Empty or missing attributes keep whatever text the layout defines.
				if (title != null && title.length() > 0)
					binding.tvTitle.setText(title);

				if (description != null && description.length() > 0)
					binding.tvDescription.setText(description);


			} catch (Exception e) {
				// A failing attribute read is only logged, so the view still builds with whatever
				// text was set before the failure.
				e.printStackTrace();
			}
			// Recycled after the try block, so the array is also returned once a caught exception
			// has been logged.
			array.recycle();
		}
	}

	public final void setTitle(String text) {
		titleView.setText(text);
	}

	public final void setDescription(String descriptionText) {
		descriptionView.setText(descriptionText);
	}

	@Override
	public void setOnClickListener(@Nullable OnClickListener l) {
		super.setOnClickListener(l);
		// A null argument leaves the earlier listener stored, so interception continues.
		if (l != null) {
			clickListener = l;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting every touch once a listener is set keeps the children from consuming taps
		// meant for the row.
		return clickListener != null;
	}
}
