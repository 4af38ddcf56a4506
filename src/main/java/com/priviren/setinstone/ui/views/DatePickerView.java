/*
 * Shows a title, an icon and a date as text, and converts that text to and from epoch milliseconds
 * through the shared TimeFormatter instance. setDate writes the text, getDate parses it back, and
 * the not_set string stands for no date in both directions. Once a click listener is set, the row
 * takes every touch from its children.
 */
package com.priviren.setinstone.ui.views;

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

import app.time.TimeFormatter;

import com.priviren.setinstone.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

import app.binding.IconTextPairBaseBinding;

import kotlin.text.StringsKt;

/**
 * Date input view
 */

public final class DatePickerView extends FrameLayout {

	public IconTextPairBaseBinding binding;
	public AppCompatTextView titleView;
	public AppCompatTextView dateView;
	public View.OnClickListener clickListener;

	public DatePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		binding = DataBindingUtil.inflate(
			LayoutInflater.from(getContext()),
			R.layout.date_picker_layout,
			this,
			true
		);
		titleView = binding.tvTitle;
		dateView = binding.tvDate;
		setClickable(true);
		setFocusable(true);

		if (attrs != null) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.DatePickerView, 0, 0);
			try {
				String title = array.getString(R.styleable.DatePickerView_title);
				String date = array.getString(R.styleable.DatePickerView_subtitle);
				// -1 marks an absent icon attribute, leaving the layout's own image in place.
				int icon = array.getResourceId(R.styleable.DatePickerView_icon, -1);

				if (title != null && title.length() > 0)
					binding.tvTitle.setText(title);

				if (date != null && date.length() > 0)
					binding.tvDate.setText(date);


				if (icon != -1) {
					binding.icon.setImageResource(icon);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			array.recycle();
		}
	}

	/**
	 * Get date in milliseconds
	 */
	public final Long getDate() {
		// There are three outcomes: null for blank text or the not_set label, -1 when the text
		// does not match the formatter's pattern, and otherwise the local date-time read in the
		// formatter's zone as epoch milliseconds.
		String date = dateView.getText().toString();
		if (StringsKt.isBlank(date)) return null;

		if (date.equals(getContext().getString(R.string.not_set))) {
			return null;
		}

		TimeFormatter tf = TimeFormatter.FACTORY.getInstance();

		Long time;
		try {
			time = LocalDateTime.parse(date, tf.formatter)
				.atZone(tf.zoneId())
				.toInstant()
				.toEpochMilli();
		} catch (DateTimeParseException e) {
			e.printStackTrace();
			time = Long.valueOf(-1);

		}
		return time;

	}

	/**
	 * Sets the date from milliseconds
	 */
	public final void setDate(long timeInMillis) {
		TimeFormatter tf = TimeFormatter.FACTORY.getInstance();

		// A blank formatted result is shown as the not_set label, which getDate later turns back
		// into null.
		String date = tf.formatTime(timeInMillis);
		if (StringsKt.isBlank(date)) {
			date = getContext().getString(R.string.not_set);
		}

		setDate(date);
	}

	public final void setDate(String date) {
		dateView.setText(date);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning true takes each touch from the children, so taps anywhere on the row reach
		// this view's click handling.
		return clickListener != null;
	}

	@Override
	public void setOnClickListener(@Nullable View.OnClickListener l) {
		super.setOnClickListener(l);
		// A null listener reaches the superclass but does not clear the stored one, so
		// interception stays on.
		if (l != null) {
			clickListener = l;
		}
	}

	public final void setTitle(String text) {
		titleView.setText(text);
	}

}
