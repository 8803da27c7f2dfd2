/*
 * Shows a start button and a feed ad. A tap sets pendingAction and calls showAd(); once the ad is
 * shown, onPostShow() posts openCamera(), which starts CameraActivity with the sketch filter.
 */
package com.cyrira.ianign.gox.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.activity.CameraActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class DrawFrament extends AdFragment {

    /**
     * -1 means nothing is pending. The start button sets 1, and any value other than -1 opens the
     * camera.
     */
    private int pendingAction = -1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    // Opens the sketch camera once the ad triggered by the start button is done.
    private void openCamera() {
        if (pendingAction != -1) {
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("filterType", MagicFilterType.SKETCH);
            startActivity(intent);
        }
        // Reset after each attempt, so a later ad display with no new tap does not reopen the
        // camera.
        pendingAction = -1;
    }

    private void onStartClick(View view) {
        pendingAction = 1;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("漫画相机");
        qibStart.setOnClickListener(view -> onStartClick(view));
        showFeedAd(this.flFeed);
    }

    @Override
    protected void onPostShow() {
        flFeed.post(() -> openCamera());
    }

}
