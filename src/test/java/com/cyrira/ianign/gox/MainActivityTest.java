package com.cyrira.ianign.gox;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.cyrira.ianign.gox.activity.MainActivity;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        QMUITabSegment tabs = activity.findViewById(R.id.tabSegment);
        int count = pager.getAdapter().getCount();
        assertEquals(count, tabs.getTabCount());
        for (int i = 0; i < count; i++) {
            assertEquals(pager.getAdapter().getPageTitle(i), tabs.getTab(i).getText());
            tabs.selectTab(i);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(i, pager.getCurrentItem());
        }
    }
}
