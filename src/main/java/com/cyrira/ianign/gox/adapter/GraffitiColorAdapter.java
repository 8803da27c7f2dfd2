/*
 * Shows graffiti brush colors from ThisUtils.getGraffitiColors() as tinted icons, with a marker on
 * the selected color, and starts with the first color selected.
 */
package com.cyrira.ianign.gox.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.util.ThisUtils;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ThisUtils.getGraffitiColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer color) {
        ImageView imageView = holder.getView(R.id.iv_item1);
        // Each color is applied as a color filter on the same iv_item1 image, so all entries share
        // one shape in different colors.
        imageView.setColorFilter(color);
        // The marker is visible only for the item whose position equals the inherited
        // selectedPosition.
        holder.setVisible(R.id.iv_item2, getItemPosition(color) == selectedPosition);
    }
}
