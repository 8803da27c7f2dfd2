/*
 * Lays out DataModel entries two to a row, where each adapter item is a list holding a left entry
 * and a right entry. Each side shows its image and title. Taps on either image go to one
 * ChildClickListener as a side index and the row's adapter position.
 */
package com.cyrira.ianign.gox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.entity.DataModel;

import java.util.List;

public class ManyAdapter extends BaseQuickAdapter<List<DataModel>, BaseViewHolder> {

    /**
     * The listener is given to the constructor and called on every image tap.
     */
    private ChildClickListener listener;

    public ManyAdapter(List<List<DataModel>> data, ChildClickListener listener) {
        super(R.layout.item_many, data);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, List<DataModel> item) {
        // Indices 0 and 1 are read, so every row list must hold at least two entries. Any entries
        // after index 1 are not shown.
        Glide.with(getContext()).load(item.get(0).getImg()).placeholder(R.mipmap.ic_empty).into((ImageView)helper.findView(R.id.img1));
        helper.setText(R.id.title1, item.get(0).getTitle());
        Glide.with(getContext()).load(item.get(1).getImg()).placeholder(R.mipmap.ic_empty).into((ImageView)helper.findView(R.id.img2));
        helper.setText(R.id.title2, item.get(1).getTitle());
        // The click listeners are set again on every bind, replacing the ones left on a recycled
        // view, so a tap always reports the holder's current row.
        helper.findView(R.id.img1).setOnClickListener(v -> onLeftClick(helper, v));
        helper.findView(R.id.img2).setOnClickListener(v -> onRightClick(helper, v));
    }

    private void onLeftClick(BaseViewHolder helper, View v) {
        // The position is read when the tap happens, not when the row was bound. It is
        // RecyclerView.NO_POSITION (-1) if the holder's position cannot be worked out at that
        // moment.
        listener.onChildClick(0, helper.getAdapterPosition());
    }

    private void onRightClick(BaseViewHolder helper, View v) {
        listener.onChildClick(1, helper.getAdapterPosition());
    }

    /**
     * The caller implements this to receive image taps, with the side index and the row's adapter
     * position.
     */
    public interface ChildClickListener {
        // side: 0 for the left item, 1 for the right item
        void onChildClick(int side, int position);
    }
}
