/*
 * Loads each string in the list as an image source into the img view through Glide.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;

public class DiyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each string goes straight to Glide.load, and ic_empty is shown until the image is ready.
        Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_empty).into((ImageView)helper.findView(R.id.img));
    }

    protected DiyAdapter() {
        super(0);
    }
}
