/*
 * Binds MagicFilterType entries into item_filter cells that show a thumbnail and a title. The
 * selected cell gets a different background.
 */
package com.cyrira.ianign.gox.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import java.util.Arrays;

/**
 * Lists every entry of MagicFilterType.FILTERS in array order, with the first entry starting selected.
 */
public class FilterAdapter extends BaseCheckPositionAdapter<MagicFilterType, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.item_filter, Arrays.asList(MagicFilterType.FILTERS));
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, MagicFilterType item) {
        holder.setImageResource(R.id.iv_item, item.getThumbnail());
        holder.setText(R.id.tv_item, item.getTitle());
        // The position comes from looking the filter up in the data and is compared with the
        // inherited selectedPosition. A match gets ic_filter_item_bg1 and any other cell gets
        // ic_filter_item_bg, so changing selectedPosition only shows once the affected cells are
        // rebound.
        holder.setBackgroundResource(R.id.fl_item, getItemPosition(item) == selectedPosition
                ? R.mipmap.ic_filter_item_bg1 : R.mipmap.ic_filter_item_bg);
    }
}
