/*
 * Shows the privacy policy by loading a bundled HTML asset into a WebView, placed inside the
 * BaseImageActivity frame under the privacy title.
 */
package com.priviren.setinstone.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.WebViewBinding;

import app.ui.snackbar.BaseImageActivity;

import com.priviren.setinstone.R;

public final class PrivacyActivity extends BaseImageActivity {

    public WebViewBinding mBinding;

    @Override
    public String getTitleText() {
        return getString(R.string.prefPrivacyTitle);
    }

    @Override
    public View createContentView() {
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_privacy, null, false, null);

        // mBinding is assigned just before this call, because createContentView returns its root.
        populateContent();

        mBinding.webView.loadUrl("file:///android_asset/set-in-stone-privacy-policy.html");
    }
}
