/*
 * Binds each BtnModel to the item_btn layout: Glide loads its img into the img view and its title
 * text goes into the title view.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.entity.BtnModel;

import java.util.List;

public class ClickAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public ClickAdapter(List<BtnModel> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        // ic_empty shows while the image loads, so a recycled row never keeps the previous item's
        // picture.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
