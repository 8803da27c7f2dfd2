/*
 * Robolectric tests for the image tab. Its grid of 60 database images opens the preview screen at
 * the tapped index. Its link button leads through a list of variants to the game screen. openTab
 * selects the tab by title on a given MainActivity and returns the ImageFrament view. layout sizes
 * a list at 720x1280 so that getChildAt finds bound children.
 */
package com.cyrira.ianign.gox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreviewActivity;

import com.cyrira.ianign.gox.activity.LinkLineImageActivity;
import com.cyrira.ianign.gox.activity.MainActivity;
import com.cyrira.ianign.gox.activity.ShowLinkActivity;
import com.cyrira.ianign.gox.entity.BtnModel;
import com.cyrira.ianign.gox.fragment.ImageFrament;
import com.cyrira.ianign.gox.util.SQLdm;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageFramentTest {

    private View openTab(MainActivity activity) {
        QMUITabSegment tabs = activity.findViewById(R.id.tabSegment);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("漫画连连看".contentEquals(tabs.getTab(i).getText())) tabs.selectTab(i);
        }
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // requireView throws if the fragment has no view yet.
            if (f instanceof ImageFrament) return f.requireView();
        }
        throw new AssertionError("no ImageFrament");
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    @Test
    public void gridShowsSixtyImagesAndTapPreviewsThatOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openTab(activity).findViewById(R.id.list1);
        assertEquals(60, list.getAdapter().getItemCount());
        layout(list);
        // Child 3 is position 3 only because the list has not been scrolled.
        list.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview gets index 3 and the grid's whole list.
        assertEquals(3, intent.getIntExtra("index", -1));
        List<String> images = intent.getStringArrayListExtra("images");
        // That list must equal items 60 to 119 of the type's query, so the grid shows the second
        // block of 60.
        assertEquals(SQLdm.queryImage("日漫").subList(60, 120), images);
    }

    @Test
    public void linkButtonOpensVariantsWhoseTapsStartTheGame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openTab(main).findViewById(R.id.qib_link).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowLinkActivity.class.getName(), intent.getComponent().getClassName());

        ShowLinkActivity activity = Robolectric.buildActivity(ShowLinkActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.list1);
        List<BtnModel> variants = BtnModel.getData();
        assertEquals(variants.size(), list.getAdapter().getItemCount());
        layout(list);
        // The third variant passes its own type to the game screen.
        list.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinkLineImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(variants.get(2).type, intent.getIntExtra("type", -1));

        // The start button opens the game with type 6 without any variant being picked.
        activity.findViewById(R.id.qib_start).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(6, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
    }
}
