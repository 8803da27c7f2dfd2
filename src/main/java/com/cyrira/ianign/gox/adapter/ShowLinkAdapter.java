/*
 * Binds BtnModel entries into item_show_link rows, each with an image loaded by Glide and a title.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.entity.BtnModel;

import java.util.List;

public class ShowLinkAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public ShowLinkAdapter(List<BtnModel> data) {
        super(R.layout.item_show_link, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        // The image source and the text are read from the model's public img and title fields.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
