/*
 * Checks the video list end to end. The first test finds the 视频 tab by title, reads the
 * RecyclerView its fragment shows, taps an entry and follows the started intent into SimplePlayer.
 * The second test calls DataLoader.loadVideos directly to check filtering by title.
 */
package com.cyrira.ianign.gox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrira.ianign.gox.activity.MainActivity;
import com.cyrira.ianign.gox.activity.SimplePlayer;
import com.cyrira.ianign.gox.adapter.FragmentAdapter;
import com.cyrira.ianign.gox.adapter.VideoAdapter;
import com.cyrira.ianign.gox.data.DataLoader;
import com.cyrira.ianign.gox.entity.VideoModel;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Test
    public void tabListsFifteenVideosAndTapPlaysOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        QMUITabSegment tabs = main.findViewById(R.id.tabSegment);
        int tab = 0;
        while (!"视频".contentEquals(tabs.getTab(tab).getText())) tab++;
        tabs.selectTab(tab);
        ShadowLooper.idleMainLooper();
        // requireView throws IllegalStateException unless the fragment returned by getItem already
        // has a view, so this needs getItem to give the fragment the pager is showing.
        RecyclerView list = ((FragmentAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.list1);
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();
        assertEquals(15, adapter.getItemCount());
        assertEquals("漫画人物头部画法", adapter.getItem(0).title);
        assertEquals("四格漫画创作", adapter.getItem(14).title);

        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so row 2
        // must be on screen after the looper idle above.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Takes the intent recorded for the click; it is null when nothing was started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        QMUITopBarLayout topBar = player.findViewById(R.id.topBar);
        // The player's title comes from the entry at position 2 tapped above.
        assertEquals("漫画头发的画法", topBar.getTopBar().getTitle().toString());
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals("android.resource://com.iuhaima.nzakohu.oaax/raw/clip", shadowOf(video).getVideoURIString());
        player.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void keywordFiltersByTitle() {
        Application app = RuntimeEnvironment.getApplication();
        List<VideoModel> found = DataLoader.loadVideos(app, "画法");
        assertEquals(4, found.size());
        for (VideoModel video : found) assertTrue(video.title.contains("画法"));
        // An empty keyword gives 16 videos, one more than the 15 the tab lists.
        assertEquals(16, DataLoader.loadVideos(app, "").size());
        assertTrue(DataLoader.loadVideos(app, "不存在").isEmpty());
    }
}
