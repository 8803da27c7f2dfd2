/*
 * Shows a row of color swatches from an integer color list and marks the selected one by making it
 * taller. By default the list comes from ThisUtils.getColor(), and the first swatch starts
 * selected. Each bind goes through styleItem, which paints the swatch and sizes it from the
 * inherited selectedPosition.
 */
package com.cyrira.ianign.gox.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.util.ThisUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        this(ThisUtils.getColor());
    }

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_color, data);
        selectedPosition = 0;
    }

    /**
     * The swatch's position comes from looking the color up in the adapter data. The last position
     * gets the bg_color_more drawable instead of its own color, so with five entries index 4 shows
     * that drawable and indices 0 to 3 show their colors.
     */
    protected void styleItem(BaseViewHolder holder, int color) {
        int position = getItemPosition(color);
        View view = holder.getView(R.id.v_item);
        // The last entry is the "more colors" item
        if (position == getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(color);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The selected swatch is 28dp tall and every other swatch is 24dp, converted to pixels for
        // the current display density.
        params.height = QMUIDisplayHelper.dp2px(getContext(), getItemPosition(color) == selectedPosition ? 28 : 24);
        view.setLayoutParams(params);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        styleItem(holder, item);
    }
}
