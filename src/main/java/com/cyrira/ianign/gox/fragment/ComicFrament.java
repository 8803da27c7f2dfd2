/*
 * Builds a home screen with a four-column grid of category buttons, a three-column grid of comics
 * from ComicRepository and a feed ad. Loading is posted to the list view's queue, and showing the
 * first 30 items is posted again once the data has been fetched. A tap records pendingCategory or
 * pendingArticle and calls showAd(). onPostShow() then posts openPending(), which opens the
 * article detail or the category's more-articles screen and clears both fields.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.data.ComicRepository;
import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.activity.MoreArticleActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.ComickAdapter;
import com.cyrira.ianign.gox.adapter.ClickAdapter;
import com.cyrira.ianign.gox.decoration.GridSpaceItemDecoration;
import com.cyrira.ianign.gox.entity.BtnModel;
import com.cyrira.ianign.gox.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class ComicFrament extends AdFragment {
    private ComickAdapter articleAdapter;
    private ClickAdapter btnAdapter;
    /**
     * Filled by loadArticles() and read by showArticles(); it stays null until the first posted
     * load runs.
     */
    private List<DataModel> articles;
    private DataModel pendingArticle;
    private String pendingCategory;

    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    // Runs the action picked before the ad was shown.
    private void openPending() {
        // If both happen to be pending, the article takes priority over the category.
        if (pendingArticle != null) {
            ArticleDetailActivity.startWithData(activity, pendingArticle);
        } else if (pendingCategory != null) {
            MoreArticleActivity.start(activity, pendingCategory);
        }
        pendingArticle = null;
        pendingCategory = null;
    }

    private void onBtnClick(BaseQuickAdapter adapter, View view, int position) {
        // The category passed on is the button's title text.
        pendingCategory = btnAdapter.getItem(position).title;
        showAd();
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        pendingArticle = articleAdapter.getItem(position);
        showAd();
    }

    private void showArticles() {
        // Shows only the first 30 items; subList needs articles to hold at least 30, otherwise it
        // throws IndexOutOfBoundsException.
        articleAdapter.setList(articles.subList(0, 30));
    }

    private void loadArticles() {
        articles = ComicRepository.getAll();
        // The adapter update is posted as its own message, so the list is filled in a later pass
        // after the fetch completes.
        list1.post(() -> showArticles());
    }

    private void scheduleLoad() {
        // Posting defers the repository fetch until after initViews() returns, so view setup
        // finishes first.
        list1.post(() -> loadArticles());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        this.topBar.setTitle("首页");
        this.btnList.setLayoutManager(new GridLayoutManager(activity, 4));
        // The spacing values are given in dp and converted to pixels for the current display.
        this.btnList.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(activity, 0), QMUIDisplayHelper.dp2px(activity, 26)));
        this.btnAdapter = new ClickAdapter(BtnModel.getClick());
        this.btnList.setAdapter(this.btnAdapter);
        this.btnAdapter.setOnItemClickListener((adapter, view, position) -> onBtnClick(adapter, view, position));

        this.list1.setLayoutManager(new GridLayoutManager(activity, 3));
        this.list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 24), QMUIDisplayHelper.dp2px(activity, 12)));
        this.articleAdapter = new ComickAdapter();
        this.list1.setAdapter(this.articleAdapter);
        this.articleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));
        scheduleLoad();
        showFeedAd(this.flFeed);
    }

    @Override
    protected void onPostShow() {
        list1.post(() -> openPending());
    }
}
