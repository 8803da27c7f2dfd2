/*
 * Looks up the four views AnaFrament injects by resource id and assigns them to its
 * package-visible fields. A missing or wrongly typed view makes Utils.findRequiredViewAsType fail
 * with a message that names the field.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iuhaima.nzakohu.oaax.R;

public class AnaFrament_ViewBinding implements Unbinder {
    @UiThread
    public AnaFrament_ViewBinding(AnaFrament anaFrament, View view) {
        anaFrament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        anaFrament.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        anaFrament.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        anaFrament.btnList = Utils.findRequiredViewAsType(view, R.id.btnList, "field 'btnList'", RecyclerView.class);
    }

    /**
     * unbind() clears no fields, so the fragment keeps holding its views.
     */
    @Override
    public void unbind() {
    }
}
