/*
 * Fills ImageFrament's four view fields from views found by id in a source view, and nulls them
 * again on unbind.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageFrament_ViewBinding implements Unbinder {
    private ImageFrament target;

    public ImageFrament_ViewBinding(ImageFrament target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or if the view is of another type;
        // the quoted field name is used in that error message.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qibLink = Utils.findRequiredViewAsType(source, R.id.qib_link, "field 'qibLink'", QMUIAlphaImageButton.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        ImageFrament target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list1 = null;
        target.flFeed = null;
        target.qibLink = null;
        target.topBar = null;
    }
}
