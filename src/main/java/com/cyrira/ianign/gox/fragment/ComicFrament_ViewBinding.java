/*
 * Resolves ComicFrament's list, feed container, button grid and top bar by resource id and stores
 * them in its fields. Each lookup needs the view to exist with the stated type.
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

public class ComicFrament_ViewBinding implements Unbinder {
    @UiThread
    public ComicFrament_ViewBinding(ComicFrament comicFrament, View view) {
        comicFrament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        comicFrament.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        comicFrament.btnList = Utils.findRequiredViewAsType(view, R.id.btnList, "field 'btnList'", RecyclerView.class);
        comicFrament.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    /**
     * No fields are cleared here, so the fragment's view references stay set.
     */
    @Override
    public void unbind() {
    }
}
