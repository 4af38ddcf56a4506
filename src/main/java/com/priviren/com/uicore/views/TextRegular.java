/*
 * Text view whose constructor sets its typeface to Roboto-Regular.ttf, loaded by FontLoader, after
 * a Kotlin check that the context is not null.
 */
package com.priviren.com.uicore.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fonts.FontLoader;

import kotlin.jvm.internal.Intrinsics;

public final class TextRegular extends AppCompatTextView {

	public TextRegular(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		Intrinsics.checkNotNullParameter(context, "context");
		setTypeface(FontLoader.load("Roboto-Regular.ttf", context));
	}

}
