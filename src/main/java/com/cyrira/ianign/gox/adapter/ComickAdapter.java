/*
 * Binds DataModel entries into item_comic rows: an image loaded by Glide from getImg(), with the
 * ic_empty placeholder until it arrives, and the getTitle() text.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.entity.DataModel;

public class ComickAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ComickAdapter() {
        super(R.layout.item_comic);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The placeholder is shown while the image loads.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
    }
}
