/*
 * Lists the comics of one category, passed as the "category" extra, which also becomes the title.
 * It filters ComicRepository.getAll by exact category, shows the matches in a three-column grid,
 * and opens ArticleDetailActivity with the tapped comic's DataModel.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.adapter.ComickAdapter;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.data.ComicRepository;
import com.cyrira.ianign.gox.decoration.GridSpaceItemDecoration;
import com.cyrira.ianign.gox.entity.DataModel;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The comics of one category (the "category" extra) in three columns; a tap opens the comic.
 */
public class MoreArticleActivity extends BaseActivity {

    public static void start(Context context, String category) {
        Intent starter = new Intent(context, MoreArticleActivity.class);
        starter.putExtra("category", category);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        // With no extra this is null, and no comic's category equals null, so the grid stays
        // empty.
        String category = getIntent().getStringExtra("category");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle(category);
        List<DataModel> comics = new ArrayList<>();
        // getAll parses the JSON asset again on each call; the match is exact and case-sensitive.
        for (DataModel comic : ComicRepository.getAll()) {
            if (comic.getCategory().equals(category)) {
                comics.add(comic);
            }
        }
        RecyclerView list1 = findViewById(R.id.list1);
        list1.setLayoutManager(new GridLayoutManager(this, 3));
        // The decoration's span count must equal the layout manager's 3, or the gaps would be
        // split for the wrong column. Rows are 24dp apart and columns 12dp.
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(this, 24), QMUIDisplayHelper.dp2px(this, 12)));
        ComickAdapter adapter = new ComickAdapter();
        adapter.setList(comics);
        // The position is the adapter index, so getItem gives the DataModel shown in the tapped
        // cell.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> ArticleDetailActivity.startWithData(this, adapter.getItem(position)));
        list1.setAdapter(adapter);
    }
}
