/*
 * Shows frame images from ThisUtils.getFrames() and overlays a marker on the selected frame,
 * starting with index 1 selected.
 */
package com.cyrira.ianign.gox.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.util.ThisUtils;

public class FrameAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public FrameAdapter() {
        super(R.layout.item_frame, ThisUtils.getFrames());
        selectedPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer res) {
        holder.setImageResource(R.id.iv_item1, res);
        int position = getItemPosition(res);
        // The marker shows only when the item is the selected one and is not at position 0, so
        // selecting index 0 leaves every marker hidden.
        holder.setVisible(R.id.iv_item2, position != 0 && position == selectedPosition);
    }
}
