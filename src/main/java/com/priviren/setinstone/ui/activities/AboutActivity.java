/*
 * Shows the about screen. onCreate inflates the activity_about layout into a TextBoldBinding and
 * hands it to the base class through createContentView. It then fills the binding's title view
 * with the R.string.version text, formatted with a fixed version string. getTitleText supplies the
 * R.string.about text as the screen title.
 */
package com.priviren.setinstone.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.snackbar.BaseImageActivity;
import app.binding.TextBoldBinding;

import com.priviren.setinstone.R;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseImageActivity {
    /**
     * Null until onCreate assigns it. createContentView throws an uninitialized-property error if
     * it is called before then.
     */
    public TextBoldBinding mBinding;

    @Override
    public View createContentView() {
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

        TextBoldBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        mBinding = inflate;

        // mBinding is assigned just above, so from here on createContentView can return the
        // binding's root instead of throwing.
        populateContent();

        TextBoldBinding binding = mBinding;

        if (binding != null) {
            binding.title.setText(getString(R.string.version, "1.3.1"));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public String getTitleText() {
        String string = getString(R.string.about);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.about)");

        return string;
    }
}
