package com.priviren.com.uicore.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fonts.FontLoader;

import w4.e_2;

public final class TextBold extends AppCompatTextView {

	public TextBold(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		e_2.e(context, "context");
		// Set after super so this font replaces any typeface the XML attributes applied.
		setTypeface(FontLoader.load("Roboto-Bold.ttf", context));
	}

}
