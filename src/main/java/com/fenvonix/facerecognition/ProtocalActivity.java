/*
 * Screen that shows a protocol page in a WebView, with a back image that closes it. Observer and
 * data setup are left empty.
 */
package com.fenvonix.facerecognition;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.fenvonix.facerecognition.databinding.ActivityProtocalBinding;
import com.mivanor.android.base.ui.BaseVbActivity;
import com.mivanor.android.base.utils.StatusBarTextColor;

public class ProtocalActivity extends BaseVbActivity<ActivityProtocalBinding> {


    @Override
    public StatusBarTextColor getStatusBarTextColor() {
        return StatusBarTextColor.DARK;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSettings = binding.proWeb.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // JavaScript and DOM storage let the remote page run its scripts and keep local storage.
        // The lint warning for this is suppressed above.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Starts at 25 percent zoom with a wide viewport so the whole page fits. Built-in pinch
        // zoom then lets the user enlarge it, while the on-screen zoom buttons stay hidden.
        binding.proWeb.setInitialScale(25);
        binding.proWeb.loadUrl("https://privacy.qq.com/document/preview/f7370a2ac2224ec98be3d30609568ba3");
    }

    @Override
    public void createObserver() {

    }

    @Override
    public void initData() {

    }
}
