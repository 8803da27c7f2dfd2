/*
 * A plain RecyclerView adapter that lists GifPicModel frames, each with its image and a number
 * starting at 1, inside a frame with rounded corners. It keeps the context and the models list
 * passed to its constructor. Binding is handed to ItemHolder.bind, which reads the holder's own
 * layout position and looks the model up in the shared list.
 */
package com.cyrira.ianign.gox.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.entity.GifPicModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import java.util.ArrayList;

public class GifFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Glide uses the context, and the inflater built from the same context creates the item views.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is held by reference, so changes made by the caller show up in getItemCount and in
     * later binds.
     */
    private ArrayList<GifPicModel> models;

    public GifFrameAdapter(Context context, ArrayList<GifPicModel> models) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * The cast always holds, because onCreateViewHolder creates only ItemHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).bind();
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the layout_ attributes on the root of
        // item_gif_frame are not applied and RecyclerView gives the view default layout params.
        return new ItemHolder(inflater.inflate(R.layout.item_gif_frame, null));
    }

    /**
     * Holds the three views found once when the holder is created. It is an inner class because
     * bind needs the adapter's context and models.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {

        private final QMUIFrameLayout frameLayout;
        private final ImageView image;
        private final TextView text;

        public ItemHolder(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.qfl_item);
            image = itemView.findViewById(R.id.iv_item);
            text = itemView.findViewById(R.id.tv_item);
        }

        @SuppressLint("SetTextI18n")
        public void bind() {
            // The position comes from getLayoutPosition rather than the onBindViewHolder argument.
            int position = getLayoutPosition();
            Glide.with(context).load(models.get(position).getPath()).into(image);
            // The label is one-based, so the model at position 0 shows "1" and position 4 shows
            // "5".
            text.setText("" + (position + 1));
            // The corner radius is reapplied at 5dp on every bind.
            frameLayout.setRadius(QMUIDisplayHelper.dp2px(context, 5));
        }
    }
}
