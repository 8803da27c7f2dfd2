/*
 * Loads the video catalogue, lists the first fifteen entries with a feed ad, and plays the tapped
 * one. A tap stores the video in selectedVideo and calls showAd(). When onPostShow later runs,
 * playSelectedVideo opens SimplePlayer with that video's title and url and then clears the
 * selection. selectedVideo is the state the tap handler and onPostShow share.
 */
package com.cyrira.ianign.gox.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.data.DataLoader;
import com.cyrira.ianign.gox.activity.SimplePlayer;
import com.cyrira.ianign.gox.ad.AdFragment;
import com.cyrira.ianign.gox.adapter.VideoAdapter;
import com.cyrira.ianign.gox.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the videos on offer.
 */
public class VideoFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private VideoAdapter videoAdapter;
    private VideoModel selectedVideo;

    /**
     * Starts empty and is replaced in initViews by whatever DataLoader returns.
     */
    private List<VideoModel> videos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("");
        videos = DataLoader.loadVideos(context, "");
        list1.setLayoutManager(new LinearLayoutManager(context));
        // subList(0, 15) throws IndexOutOfBoundsException if fewer than 15 videos load. It is a
        // view backed by videos, not a copy.
        videoAdapter = new VideoAdapter(videos.subList(0, 15));
        list1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this::onItemClicked);
        showFeedAd(flFeed);
    }

    // Posted, so the chosen video opens after the current callback returns.
    @Override
    protected void onPostShow() {
        list1.post(this::playSelectedVideo);
    }

    private void playSelectedVideo() {
        if (selectedVideo != null) {
            SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.url);
        }
        // Cleared after every run, so a later onPostShow with no new tap plays nothing.
        selectedVideo = null;
    }

    /* A tap on an item */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = videoAdapter.getItem(position);
        showAd();
    }
}
