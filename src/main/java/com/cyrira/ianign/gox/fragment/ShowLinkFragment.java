/*
 * Shows a two-column grid of link-line game variants with a feed ad above a start button. A tap on
 * a grid item or on the start button only records the chosen type in selectedType and calls
 * showAd(). When onPostShow later runs, openLinkLine starts LinkLineImageActivity with that type.
 * selectedType is the only state shared between the click handlers and onPostShow.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.activity.LinkLineImageActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.ShowLinkAdapter;
import com.cyrira.ianign.gox.decoration.GridSpaceItemDecoration;
import com.cyrira.ianign.gox.entity.BtnModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The list of link-line game variants.
 */
public class ShowLinkFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;
    private ShowLinkAdapter linkAdapter;
    /**
     * -1 means nothing has been chosen, so openLinkLine does nothing until a tap sets a type.
     */
    private int selectedType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show_link;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("");
        showFeedAd(flFeed);
        // The span count of 2 must match the first argument of the decoration below; change both
        // together.
        list1.setLayoutManager(new GridLayoutManager(context, 2));
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 16)));
        linkAdapter = new ShowLinkAdapter(BtnModel.getData());
        list1.setAdapter(linkAdapter);
        linkAdapter.setOnItemClickListener(this::onItemClicked);
        qibStart.setOnClickListener(this::onStartClicked);
    }

    @Override
    protected void onPostShow() {
        super.onPostShow();
        // Posted, so the chosen variant opens after the current callback returns.
        topBar.post(this::openLinkLine);
    }

    private void openLinkLine() {
        if (selectedType != -1) LinkLineImageActivity.start(context, selectedType);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's own item at this position supplies the type, so the grid order is the
        // order of BtnModel.getData().
        selectedType = linkAdapter.getItem(position).type;
        showAd();
    }

    private void onStartClicked(View view) {
        // The start button uses the fixed type 6 instead of an item from the grid.
        selectedType = 6;
        showAd();
    }
}
