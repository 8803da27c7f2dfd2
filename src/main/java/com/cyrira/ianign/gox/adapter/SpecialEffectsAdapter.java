/*
 * Shows integer icon resources and marks the selected one. The selection is tracked by item value
 * rather than by position, and selectItem redraws only the cells whose state changed.
 */
package com.cyrira.ianign.gox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;

import java.util.List;

public class SpecialEffectsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * The field starts as -1, so no item is marked unless the list itself contains -1.
     */
    private Integer selectedItem = -1;

    public SpecialEffectsAdapter(List<Integer> data) {
        super(R.layout.item_special_effects, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item1, item);
        // The comparison is by value with equals, so the marker stays on the item even if it moves
        // to another position.
        holder.setVisible(R.id.iv_item2, selectedItem.equals(item));
    }

    // Returns false when the item is already selected
    public boolean selectItem(Integer item) {
        if (selectedItem.equals(item)) {
            return false;
        }
        // Both positions are looked up before the field is replaced. For example, moving the
        // selection from the item at index 1 to the item at index 3 refreshes only cells 1 and 3.
        int oldPosition = getItemPosition(selectedItem);
        int newPosition = getItemPosition(item);
        selectedItem = item;
        // A position of -1 means the value is not in the list, as with the starting -1, so there
        // is no cell to refresh.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        if (newPosition != -1) {
            notifyItemChanged(newPosition);
        }
        return true;
    }

}
