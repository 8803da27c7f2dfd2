/*
 * Full-screen video player: the title and url extras set the top bar and the VideoView source, and
 * playback starts as soon as the screen opens.
 */
package com.cyrira.ianign.gox.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cyrira.ianign.gox.base.BaseActivity;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Plays one video (extras "title" and "url") in a VideoView with media controls.
 */
public class SimplePlayer extends BaseActivity {

    public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("title", title);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.videoView);
        // MediaController adds the play, pause and seek controls over the video.
        videoView.setMediaController(new MediaController(this));
        // The url string is parsed as a URI, so both network and local addresses go through the
        // same path.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // VideoView remembers a start call made before the video is prepared and plays once
        // preparation finishes.
        videoView.start();
    }
}
