/*
 * Hosts ShowLinkFragment in the layout's fl_container.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;

import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.fragment.ShowLinkFragment;
import com.iuhaima.nzakohu.oaax.R;

/**
 * Hosts ShowLinkFragment, the list of link-line game variants.
 */
public class ShowLinkActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, ShowLinkActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_link;
    }

    @Override
    protected void initViews() {
        // replace swaps out any fragment already in fl_container, so the container holds just this
        // one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new ShowLinkFragment()).commit();
    }
}
