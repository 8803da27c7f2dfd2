/*
 * Binds ArticleModel entries into item_more rows: an image loaded by Glide and two text lines.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.entity.ArticleModel;

import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public MoreAdapter(List<ArticleModel> data) {
        super(R.layout.item_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        // The values are read straight from the model's img, title and title2 fields, and ic_empty
        // is shown while the image loads.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.title2, item.title2);
    }
}
