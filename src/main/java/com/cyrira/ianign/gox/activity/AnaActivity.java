/*
 * Lists articles for one of six topics, chosen by an integer "type" extra. start packs the type
 * into the intent. initViews reads it back, sets up a vertical list with an empty adapter, then
 * fills the title and list for that type. Tapping a row passes that row's title2 to the app-wide
 * openArticle, and banners go into two containers through the inherited showBanner.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.adapter.MoreAdapter;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class AnaActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private MoreAdapter adapter;
    private List<ArticleModel> list = new ArrayList<>();

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, AnaActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // A missing extra defaults to 0, the first topic. A value outside 0 to 5 matches no case,
        // so the title stays unset and the list stays empty.
        int type = getIntent().getIntExtra("type", 0);
        list1.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built with null data, so the list starts empty until the switch supplies
        // a list.
        adapter = new MoreAdapter(null);
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        switch (type) {
            case 0:
                topBar.setTitle("火影忍者");
                adapter.setList(ArticleModel.getAna2());
                break;
            case 1:
                topBar.setTitle("海贼王");
                adapter.setList(ArticleModel.getAna3());
                break;
            case 2:
                topBar.setTitle("东京食尸鬼");
                adapter.setList(ArticleModel.getAna4());
                break;
            case 3:
                topBar.setTitle("进击的巨人");
                adapter.setList(ArticleModel.getAna5());
                break;
            case 4:
                topBar.setTitle("名侦探柯南");
                adapter.setList(ArticleModel.getAna6());
                break;
            case 5:
                topBar.setTitle("更多教学");
                adapter.setList(ArticleModel.getAna5());
                break;
        }
        // The second banner container is looked up by id rather than bound.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    /**
     * The item is read from the adapter at the clicked position, so it is the row currently shown.
     * Its title2, not its title, is what gets opened.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ArticleModel item = this.adapter.getItem(position);
        App.getInstance().openArticle(item.title2);
    }
}
