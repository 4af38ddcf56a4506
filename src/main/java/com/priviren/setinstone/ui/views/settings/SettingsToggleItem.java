/*
 * Settings row with a title, a description and a switch, set up from XML attributes and exposing
 * the switch state through setChecked and getChecked. Once a click listener is set, the row
 * intercepts all touches, so the switch no longer flips by itself and updating it is left to the
 * listener, for example via setChecked(!getChecked()).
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.priviren.setinstone.R;

import app.binding.SwitchTextBaseBinding;

public final class SettingsToggleItem extends FrameLayout {


	public SwitchTextBaseBinding binding;
	public SwitchCompat toggle;
	public AppCompatTextView titleView;
	public AppCompatTextView descriptionView;

	public View.OnClickListener clickListener;

	public SettingsToggleItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		binding = DataBindingUtil.inflate(
				LayoutInflater.from(getContext()),
				R.layout.settings_toggle_item_layout,
				this,
				true
		);

		toggle = binding.toggle;
		titleView = binding.tvTitle;
		descriptionView = binding.tvDescription;
		setClickable(true);
		setFocusable(true);

		if (attrs != null) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SettingsToggleItem, 0, 0);

			try {
				String title = array.getString(R.styleable.SettingsToggleItem_title);
				String description = array.getString(R.styleable.SettingsToggleItem_description);
				// Defaults to false, and the switch is set from it even when the attribute is
				// absent, so such an item starts unchecked.
				boolean checked = array.getBoolean(R.styleable.SettingsToggleItem_checked, false);

				if (title != null && title.length() > 0)
					binding.tvTitle.setText(title);

				if (description != null && description.length() > 0)
					binding.tvDescription.setText(description);

				binding.toggle.setChecked(checked);

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Recycled after the catch, so the array is freed even when reading failed with a
			// caught exception.
			array.recycle();
		}
	}

	public final void setChecked(boolean checked) {
		toggle.setChecked(checked);
	}

	public final void setTitle(String text) {
		titleView.setText(text);
	}

	public final void setDescription(String descriptionText) {
		descriptionView.setText(descriptionText);
	}

	public final boolean getChecked(){
		return toggle.isChecked();
	}

	@Override
	public void setOnClickListener(@Nullable OnClickListener l) {
		super.setOnClickListener(l);
		if (l != null) {
			// Null does not clear the stored listener, so interception stays active.
			clickListener = l;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// True for every event once a listener exists, so the switch child never sees the touch.
		return clickListener != null;
	}

}
