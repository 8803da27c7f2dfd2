/*
 * Fills the four @BindView fields of ShowLinkFragment from its inflated view.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShowLinkFragment_ViewBinding implements Unbinder {

    /**
     * Each lookup fails at once if the id is missing from the layout or the view has a different
     * type; the quoted field name is only used in that error message.
     */
    @UiThread
    public ShowLinkFragment_ViewBinding(ShowLinkFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'",
                QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'",
                RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'",
                FrameLayout.class);
        target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'",
                QMUIAlphaImageButton.class);
    }

    /**
     * The bound fields are not cleared here, so they still point at the old views after unbinding.
     */
    @Override
    public void unbind() {
    }

}
