/*
 * Main screen: a ViewPager of seven fragment pages with a fixed tab bar bound to it. Fragments and
 * titles are built in two parallel lists, handed to FragmentAdapter, and the tab segment is then
 * linked to the pager.
 */
package com.cyrira.ianign.gox.activity;

import androidx.viewpager.widget.ViewPager;

import com.cyrira.ianign.gox.adapter.FragmentAdapter;
import com.cyrira.ianign.gox.base.BaseActivity;
import com.cyrira.ianign.gox.base.BaseFragment;
import com.cyrira.ianign.gox.fragment.AnaFrament;
import com.cyrira.ianign.gox.fragment.ComicFrament;
import com.cyrira.ianign.gox.fragment.DrawFrament;
import com.cyrira.ianign.gox.fragment.ImageFrament;
import com.cyrira.ianign.gox.fragment.ManyFrament;
import com.cyrira.ianign.gox.fragment.SettingFragment;
import com.cyrira.ianign.gox.fragment.VideoFrament;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;

/**
 * The start: one page per tab, the tab bar at the bottom.
 */
public class MainActivity extends BaseActivity {
    private ViewPager viewPager;
    private QMUITabSegment tabSegment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        viewPager = findViewById(R.id.viewPager);
        tabSegment = findViewById(R.id.tabSegment);
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        addTab(fragments, titles, new ComicFrament(), "首页");
        addTab(fragments, titles, new AnaFrament(), "教程");
        addTab(fragments, titles, new DrawFrament(), "漫画相机");
        addTab(fragments, titles, new ManyFrament(), "经典漫画");
        addTab(fragments, titles, new ImageFrament(), "漫画连连看");
        addTab(fragments, titles, new VideoFrament(), "视频");
        addTab(fragments, titles, new SettingFragment(), "我的");
        // The limit equals the page count, so all seven fragments stay alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        // Tabs follow the pager's pages, so their order is the order of the addTab calls above.
        tabSegment.setupWithViewPager(viewPager, true);
    }

    /**
     * Adding both at once keeps each fragment at the same index as its title.
     */
    private static void addTab(ArrayList<BaseFragment> fragments, ArrayList<String> titles, BaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
