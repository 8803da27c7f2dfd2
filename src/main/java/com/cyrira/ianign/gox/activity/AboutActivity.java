/*
 * Shows a fixed about screen. The top bar gets a title and a back button that closes the activity,
 * and a text view shows a hard-coded version label.
 */
package com.cyrira.ianign.gox.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        // The left button uses the library's standard back-item id with a custom white icon. Its
        // click goes to onBackClick, which finishes the activity.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackClick(v);
                    }
                });
        version.setText("V1.5");
    }
}
