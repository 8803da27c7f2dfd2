/*
 * Robolectric test that starts MainActivity and walks its tab strip. It checks the tab count and
 * each tab's title, then selects each tab and checks two things: the ViewPager moved to the same
 * index, and the pager's adapter supplies the expected fragment class at that position.
 */
package com.cyrira.ianign.gox;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrira.ianign.gox.activity.MainActivity;
import com.cyrira.ianign.gox.fragment.AnaFrament;
import com.cyrira.ianign.gox.fragment.ComicFrament;
import com.cyrira.ianign.gox.fragment.DrawFrament;
import com.cyrira.ianign.gox.fragment.ImageFrament;
import com.cyrira.ianign.gox.fragment.ManyFrament;
import com.cyrira.ianign.gox.fragment.SettingFragment;
import com.cyrira.ianign.gox.fragment.VideoFrament;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsTabs() {
        // Parallel arrays: titles[i] and pages[i] describe the tab at index i, so their order must
        // match the tab strip.
        String[] titles = {"首页", "教程", "漫画相机", "经典漫画", "漫画连连看", "视频", "我的"};
        Class<?>[] pages = {ComicFrament.class, AnaFrament.class, DrawFrament.class, ManyFrament.class,
                ImageFrament.class, VideoFrament.class, SettingFragment.class};
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        QMUITabSegment tabs = activity.findViewById(R.id.tabSegment);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            tabs.selectTab(i, true, true);
            // Runs pending main-looper work so the selection has reached the pager before its
            // current item is read.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            // The cast assumes the pager's adapter is a FragmentPagerAdapter; any other adapter
            // type fails here with ClassCastException.
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
    }
}
