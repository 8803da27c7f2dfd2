/*
 * Loads each string as an image source into the img view. The background of the first row differs
 * from the background of every other row.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_empty).into((ImageView)helper.findView(R.id.img));
        // The adapter position decides the background: 0 gets a_item_bg01 and any other position
        // gets a_item_bg02.
        helper.setBackgroundResource(R.id.bg_item, helper.getAdapterPosition() == 0
                ? R.mipmap.a_item_bg01 : R.mipmap.a_item_bg02);
    }

    protected ImageAdapter() {
        super(0);
    }
}
