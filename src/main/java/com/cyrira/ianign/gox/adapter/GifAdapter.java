/*
 * Shows GifPicModel images in rounded QMUI image views. The item at the inherited selectedPosition
 * is highlighted.
 */
package com.cyrira.ianign.gox.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.entity.GifPicModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class GifAdapter extends BaseCheckPositionAdapter<GifPicModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, GifPicModel item) {
        final QMUIRadiusImageView2 imageView = helper.getView(R.id.qiv2_item);
        Glide.with(getContext()).load(item.getPath()).into(imageView);
        // For the selected item this adds a 1dp colorPrimary border, a half-transparent black
        // overlay and the iv_item indicator.
        if (selectedPosition == getItemPosition(item)) {
            imageView.setBorderWidth(QMUIDisplayHelper.dp2px(getContext(), 1));
            imageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            imageView.setColorFilter(Color.parseColor("#80000000"));
            helper.setVisible(R.id.iv_item, true);
        } else {
            // Every other item has its border, overlay and indicator cleared. Views are reused, so
            // a cell that was selected before has its highlight removed.
            imageView.setBorderWidth(0);
            imageView.setColorFilter(0);
            helper.setVisible(R.id.iv_item, false);
        }
    }

    protected GifAdapter() {
        super(0);
    }
}
