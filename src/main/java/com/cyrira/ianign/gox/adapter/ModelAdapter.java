/*
 * Shows integer icon resources from a caller-supplied list and marks the item at the inherited
 * selectedPosition with the v_item view.
 */
package com.cyrira.ianign.gox.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;

import java.util.List;

public class ModelAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ModelAdapter(List<Integer> data) {
        super(R.layout.item_model, data);
        // No item has position -1, so the list starts with nothing marked.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer icon) {
        helper.setImageResource(R.id.iv_item, icon);
        helper.setVisible(R.id.v_item, getItemPosition(icon) == selectedPosition);
    }
}
