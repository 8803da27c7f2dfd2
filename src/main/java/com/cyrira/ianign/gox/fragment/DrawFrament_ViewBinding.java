/*
 * Binds DrawFrament's feed container, top bar and start button by resource id, failing through
 * Utils if any of them is missing or has another type. No click handler is attached here.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DrawFrament_ViewBinding implements Unbinder {
    @UiThread
    public DrawFrament_ViewBinding(DrawFrament drawFrament, View view) {
        drawFrament.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        drawFrament.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        drawFrament.qibStart = Utils.findRequiredViewAsType(view, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
    }

    /**
     * Empty, so the bound view references stay on the fragment.
     */
    @Override
    public void unbind() {
    }
}
