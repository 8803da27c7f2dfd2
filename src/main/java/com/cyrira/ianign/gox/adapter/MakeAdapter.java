package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import com.bumptech.glide.b;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;

/**
 * Each string item goes unchanged to the image request bound to R.id.img.
 */
public class MakeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
       b.u(getContext()).r(item).Q(R.mipmap.ic_empty).p0((ImageView)helper.findView(R.id.img));
    }

    /**
     * A protected constructor limits creation to this package and subclasses.
     */
    protected MakeAdapter() {
        super(0);
    }
}
