/*
 * Shows one of two HTML pages shipped in the app's assets in a WebView, with a matching title.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.cyrira.ianign.gox.base.BaseActivity;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1) from the shipped HTML.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Only type 0 or a missing extra gives the privacy policy; every other value shows the
        // user agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        topBar.setTitle(privacy ? "隐私政策" : "用户协议");
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(privacy ? "file:///android_asset/privacy.html" : "file:///android_asset/agreement.html");
    }
}
