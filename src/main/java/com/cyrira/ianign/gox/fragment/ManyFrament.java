/*
 * Lists comics from ComicRepository three per row, with a feed ad. sourceList takes indices 15 to
 * 115, and groupIntoRows() packs them into rows for ManyAdapter. A child tap turns the row and
 * side into pendingArticle and calls showAd(); onPostShow() then posts openPending() to open the
 * detail screen.
 */
package com.cyrira.ianign.gox.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.data.ComicRepository;
import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.ManyAdapter;
import com.cyrira.ianign.gox.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ManyFrament extends AdFragment {
	private ManyAdapter manyAdapter;
	/**
	 * Evaluated when the fragment is constructed; subList(15, 116) yields 101 items and needs the
	 * repository to hold at least 116.
	 */
	private List<DataModel> sourceList = ComicRepository.getAll().subList(15, 116);
	private DataModel pendingArticle;

	@BindView(R.id.fl_feed)
	FrameLayout flFeed;

	@BindView(R.id.rv1)
	RecyclerView rv1;
	@BindView(R.id.topBar)
	QMUITopBarLayout topBar;

	// Splits the items into rows of three; a trailing incomplete row is dropped.
	private List<List<DataModel>> groupIntoRows(List<DataModel> items) {
		List<List<DataModel>> groupedList = new ArrayList<>();
		List<DataModel> currentRow = new ArrayList<>();
		int count = 0;

		for (int i = 0; i < items.size(); i++) {
			currentRow.add(items.get(i));
			// count reaches 2 exactly when the third item of a row is added, so each row closes at
			// size three. With 101 items this makes 33 rows, and the last 2 items are never kept.
			if (count > 1) {
				if (currentRow.size() < 3) {
					return groupedList;
				}
				groupedList.add(currentRow);
				currentRow = new ArrayList<>();
				count = 0;
			} else {
				count++;
			}
		}
		return groupedList;
	}

	private void openPending() {
		if (pendingArticle != null) {
			ArticleDetailActivity.startWithData(activity, pendingArticle);
		}
		pendingArticle = null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_many;
	}

	@Override
	protected void initViews() {
		topBar.setTitle("经典漫画");

		manyAdapter = new ManyAdapter(groupIntoRows(sourceList), new ManyAdapter.ChildClickListener() {
			@Override
			public void onChildClick(int side, int position) {
				// position selects the row and side selects the item within that row.
				pendingArticle = manyAdapter.getItem(position).get(side);
				showAd();
			}
		});
		rv1.setLayoutManager(new LinearLayoutManager(requireContext()));
		rv1.setAdapter(manyAdapter);
		showFeedAd(flFeed);

	}

	@Override
	protected void onPostShow() {
		rv1.post(() -> openPending());

	}
}
