/*
 * Shows a two-column staggered grid of image URLs from SQLdm's "日漫" query and puts an ad in front
 * of each tap. Tapping a grid item stores its position in imgPos, and tapping the link button sets
 * clickPos; both then call showAd. When onPostShow runs, it opens ShowLinkActivity if clickPos is
 * set, or else a full-screen ImagePreview at the tapped index. It then resets both fields. A feed
 * ad is placed in flFeed.
 */
package com.cyrira.ianign.gox.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.activity.ShowLinkActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.DiyAdapter2;
import com.cyrira.ianign.gox.util.SQLdm;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageFrament extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * -1 means no pending action; a tap sets it before showAd, and onPostShow clears it.
     */
    private int clickPos = -1;
    private int imgPos = -1;
    /**
     * The same list is given to the adapter and to ImagePreview, so a grid position is also a
     * preview index.
     */
    private List<String> list = new ArrayList<>();
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_link)
    QMUIAlphaImageButton qibLink;
    @BindView(R.id.list1)
    RecyclerView list1;
    private DiyAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("漫画连连看");
        adapter = new DiyAdapter2();
        list1.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        list1.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            imgPos = position;
            showAd();
        });
        qibLink.setOnClickListener(v -> {
            clickPos = 0;
            showAd();
        });
        loadData();
        showFeedAd(flFeed);
    }

    @Override
    protected void onPostShow() {
        flFeed.post(() -> {
            if (clickPos != -1) {
                ShowLinkActivity.start(context, 0);
            } else if (imgPos != -1) {
                ImagePreview.getInstance()
                        .setContext(requireContext())
                        .setIndex(imgPos)
                        .setImageList(list)
                        .setShowCloseButton(true)
                        .setShowDownButton(true)
                        .start();
            }
            // Both are reset so that a later call without a new tap opens nothing.
            clickPos = -1;
            imgPos = -1;
        });
    }

    private void loadData() {
        flFeed.post(() -> {
            // subList(60, 120) keeps entries 60 through 119, which is 60 images, so the query must
            // return at least 120 rows.
            list = SQLdm.queryImage("日漫").subList(60, 120);
            flFeed.post(() -> {
                adapter.setNewInstance(list);
            });
        });
    }
}
