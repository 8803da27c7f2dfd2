/*
 * Shows each integer in the list as a drawable resource in the iv_item image view.
 */
package com.cyrira.ianign.gox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;

public class LoginMineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each item is passed to setImageResource as a resource id.
        helper.setImageResource(R.id.iv_item, item);
    }

    protected LoginMineAdapter() {
        super(0);
    }
}
