/*
 * Shows an icon with a title and subtitle, filled from XML attributes and later through setters,
 * and acts as a single clickable row once a click listener is set.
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

import com.priviren.setinstone.R;

import app.binding.IconTwoTextBaseBinding;

import kotlin.text.StringsKt;

public final class SelectionView extends FrameLayout {


	public IconTwoTextBaseBinding binding;
	public AppCompatTextView titleView;
	public AppCompatTextView subTitleView;
	public View.OnClickListener clickListener;

	public SelectionView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflated with attachToRoot true, so the layout's views become children of this
		// FrameLayout.
		binding = DataBindingUtil.inflate(
				LayoutInflater.from(getContext()),
				R.layout.selection_view_layout,
				this,
				true
		);
		titleView = binding.tvTitle;
		subTitleView = binding.tvSubtitle;
		setClickable(true);
		setFocusable(true);

		if (attrs != null) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SelectionView, 0, 0);
			try {
				String title = array.getString(R.styleable.SelectionView_title);
				String subTitle = array.getString(R.styleable.SelectionView_subtitle);
				// -1 stands for no icon attribute, which leaves the layout's own image unchanged.
				int icon = array.getResourceId(R.styleable.SelectionView_icon, -1);

				if (title != null && title.length() > 0)
					binding.tvTitle.setText(title);

				if (subTitle != null && subTitle.length() > 0)
					binding.tvSubtitle.setText(subTitle);

				if (icon != -1) {
					binding.icon.setImageResource(icon);

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			array.recycle();
		}
	}

	public final String getSubTitle(){
		// Never returns null: blank or whitespace-only text comes back as an empty string, and any
		// other text is returned unchanged.
		String sub = subTitleView.getText().toString();
		if (StringsKt.isBlank(sub)){
			return "";
		}
		return sub;
	}

	public final void setSubTitle(String sub){
		subTitleView.setText(sub);
	}

	public final void setTitle(String title){
		titleView.setText(title);
	}


	@Override
	public void setOnClickListener(@Nullable View.OnClickListener l) {
		super.setOnClickListener(l);
		// Only a non-null listener is stored, so passing null later leaves touch interception on.
		if (l != null) {
			clickListener = l;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// True for every event once a listener exists, so children never get the touch and the
		// whole row handles the tap.
		return clickListener != null;
	}

}
