/*
 * Base activity that lets subclasses show a banner ad by passing two containers to AdNetwork.
 */
package com.cyrira.ianign.gox.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrira.ianign.gox.base.BaseActivity;

import adnet.AdNetwork;

public abstract class AdActivity extends BaseActivity {

    protected void showBanner(FrameLayout bannerView, ViewGroup bannerView2) {
        AdNetwork.showBanner(this, bannerView, bannerView2);
    }
}
