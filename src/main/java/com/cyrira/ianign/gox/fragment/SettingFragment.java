/*
 * Runs the settings screen. It shows a feed ad, sets the recommendation icon to match
 * NoticeSettings, shows that switch only for three channel strings, and fills in the record number
 * when AppConfig has one. viewClick() receives every bound tap and then launches an activity,
 * opens PrivacyActivity in mode 0 or 1, or flips the recommendation setting with a matching icon
 * and toast.
 */
package com.cyrira.ianign.gox.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.activity.AboutActivity;
import com.cyrira.ianign.gox.activity.FeedbackActivity;
import com.cyrira.ianign.gox.activity.PrivacyActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.ad.AppConfig;
import com.cyrira.ianign.gox.ad.NoticeSettings;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends AdFragment {
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @OnClick({R.id.feedback, R.id.qib_user_notice, R.id.layoutPrivacy, R.id.layoutAbout, R.id.policy})
    public void viewClick(View view) {
        Intent intent;
        // The about and feedback branches fall through to the single startActivity at the end; the
        // privacy, policy and switch branches return early instead.
        int id = view.getId();
        if (id == R.id.feedback) {
            intent = new Intent(getActivity(), FeedbackActivity.class);
        } else if (id != R.id.layoutAbout) {
            if (id == R.id.layoutPrivacy) {
                PrivacyActivity.start(getContext(), 0);
                return;
            } else if (id == R.id.policy) {
                PrivacyActivity.start(getContext(), 1);
                return;
            } else if (id == R.id.qib_user_notice) {
                // Toggles personalized recommendations
                if (NoticeSettings.isRecommendEnabled()) {
                    // The icon and the stored flag are flipped together so the button keeps
                    // showing the current state; initViews() reads the same flag to pick the first
                    // icon.
                    this.qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    NoticeSettings.setRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                    return;
                }
                this.qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                NoticeSettings.setRecommendEnabled(true);
                Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Any other id does nothing.
                return;
            }
        } else {
            intent = new Intent(getActivity(), AboutActivity.class);
        }
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        showFeedAd(fl);
        this.topBar.setTitle("我的");
        if (NoticeSettings.isRecommendEnabled()) {
            this.qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            this.qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The recommendation switch is only shown on some channels
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            // Any channel other than these three hides the switch with GONE, so it takes no layout
            // space.
            this.qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            this.qib_user_notice.setVisibility(View.GONE);
        }
        // Without a record number, the text view keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(AppConfig.recordNumber)) {
            this.tvRecordNumber.setText(AppConfig.recordNumber);
        }

    }
}
