package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShowLinkFragment_ViewBinding implements Unbinder {

    @UiThread
    public ShowLinkFragment_ViewBinding(ShowLinkFragment target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'",
                QMUITopBarLayout.class);
        target.list1 = c.c(source, R.id.list1, "field 'list1'",
                RecyclerView.class);
        target.flFeed = c.c(source, R.id.fl_feed, "field 'flFeed'",
                FrameLayout.class);
        target.qibStart = c.c(source, R.id.qib_start, "field 'qibStart'",
                QMUIAlphaImageButton.class);
    }

}
