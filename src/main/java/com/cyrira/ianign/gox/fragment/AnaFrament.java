/*
 * Shows a horizontal button row, a vertical article list and a feed ad, and puts every tap behind
 * an ad. A tap on the title, a button or an article records its target in pendingTitle or
 * pendingIndex and calls showAd(). onPostShow() then posts openPending(), which opens the article
 * by title or starts AnaActivity at the button's index, and then clears both fields.
 */
package com.cyrira.ianign.gox.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.activity.AnaActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.MoreAdapter;
import com.cyrira.ianign.gox.adapter.ClickAdapter;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.BtnModel;

public class AnaFrament extends AdFragment {

    private MoreAdapter articleAdapter;
    private ClickAdapter btnAdapter;
    private String pendingTitle;
    /**
     * -1 means no button is pending; 0 is a valid position, so the sentinel has to stay outside
     * the index range.
     */
    private int pendingIndex = -1;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.title)
    TextView title;

    // Runs the action picked before the ad was shown.
    private void openPending() {
        // A pending title takes priority over a pending index, so if both are set only the article
        // opens.
        if (!TextUtils.isEmpty(pendingTitle)) {
            App.getInstance().openArticle(pendingTitle);
        } else if (pendingIndex != -1) {
            AnaActivity.start(activity, pendingIndex);
        }
        // Both fields are reset whichever branch ran, so a later onPostShow() with no new tap
        // opens nothing.
        pendingTitle = null;
        pendingIndex = -1;
    }

    private void onTitleClick(View view) {
        pendingTitle = title.getText().toString();
        showAd();
    }

    private void onBtnClick(BaseQuickAdapter adapter, View view, int position) {
        pendingIndex = position;
        showAd();
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleModel item = articleAdapter.getItem(position);
        // The article is later opened by its title2 text, not by its list position.
        pendingTitle = item.title2;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ana;
    }

    @Override
    protected void initViews() {
        title.setOnClickListener(view -> onTitleClick(view));

        btnList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        this.btnAdapter = new ClickAdapter(BtnModel.getAna());
        btnList.setAdapter(this.btnAdapter);
        this.btnAdapter.setOnItemClickListener((adapter, view, position) -> onBtnClick(adapter, view, position));

        list1.setLayoutManager(new LinearLayoutManager(activity));
        this.articleAdapter = new MoreAdapter(ArticleModel.getAna());
        list1.setAdapter(this.articleAdapter);
        this.articleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));
        showFeedAd(this.flFeed);
    }

    @Override
    protected void onPostShow() {
        // Posting to the title view's queue runs the navigation after the current callback returns
        // rather than inside it.
        title.post(() -> openPending());
    }
}
