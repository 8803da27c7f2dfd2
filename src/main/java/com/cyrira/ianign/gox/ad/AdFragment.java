package com.cyrira.ianign.gox.ad;

import android.widget.FrameLayout;

import com.cyrira.ianign.gox.base.BaseFragment;

import adnet.AdNetwork;

/**
 * showAd shows an interstitial; onPostShow runs once it is closed.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        AdNetwork.showInterstitial(activity, this::onPostShow);
    }

    protected void showFeedAd(FrameLayout container) {
        AdNetwork.showFeed(activity, container);
    }

    protected void onPostShow() {
    }
}
