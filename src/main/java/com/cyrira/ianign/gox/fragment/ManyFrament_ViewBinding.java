/*
 * Binds ManyFrament's list, top bar and feed container by resource id. Each lookup needs a view
 * with that id and type in the inflated layout.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ManyFrament_ViewBinding implements Unbinder {
    @UiThread
    public ManyFrament_ViewBinding(ManyFrament manyFrament, View view) {
        manyFrament.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        manyFrament.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        manyFrament.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    /**
     * Nothing is released here; the fragment's fields stay bound.
     */
    @Override
    public void unbind() {
    }
}
