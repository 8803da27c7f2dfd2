/*
 * Shows the picture editing tools from PictureEditModel.loadData() as image buttons, starting with
 * none selected.
 */
package com.cyrira.ianign.gox.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.entity.PictureEditModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class PictureEditAdapter extends BaseCheckPositionAdapter<PictureEditModel, BaseViewHolder> {
    public PictureEditAdapter() {
        super(R.layout.item_picture_edit, PictureEditModel.loadData());
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureEditModel model) {
        final QMUIAlphaImageButton ib = holder.getView(R.id.qib_item);
        // The selected tool shows its getSelRes() icon and every other tool shows getNorRes(). The
        // selection is matched by comparing the item's position in the data with selectedPosition.
        ib.setImageResource(getItemPosition(model) == selectedPosition ? model.getSelRes() : model.getNorRes());
    }
}
