/*
 * Collects feedback text and a contact number. The submit click, wired through the generated
 * binding, is accepted only when both fields are non-empty. It then shows a success tip, clears
 * the text and closes the screen; otherwise it shows an error tip.
 */
package com.cyrira.ianign.gox.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphonenum)
    EditText etphonenum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // Whitespace-only input counts as filled, because TextUtils.isEmpty checks only for
            // null or zero length.
            if (!TextUtils.isEmpty(etphonenum.getText()) && !TextUtils.isEmpty(etContent.getText())) {
                showSuccessTip(etContent, "提交成功");
                etContent.setText("");
                finish();
            } else
                showErrorTip(etContent, "请先填写意见或者联系方式");
        }
    }

}
