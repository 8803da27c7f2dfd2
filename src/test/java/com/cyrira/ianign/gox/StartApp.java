/*
 * Screenshot helper rather than a check. With native graphics it starts MainActivity, selects
 * every tab in order, draws the whole window into a bitmap and saves one PNG per tab index,
 * printing each path with its tab title.
 */
package com.cyrira.ianign.gox;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cyrira.ianign.gox.activity.MainActivity;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app, selects each tab in turn and writes target/screens/tab-N.png
 * (run with -Dtest=StartApp; the normal test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUITabSegment tabs = activity.findViewById(R.id.tabSegment);
        // The path is relative to the working directory; mkdirs returns false without failing when
        // the folder already exists.
        new File("target/screens").mkdirs();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.selectTab(i, true, true);
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            // Sized to the decor view after layout; Bitmap.createBitmap throws
            // IllegalArgumentException if either size is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screens/tab-" + i + ".png")) {
                // PNG is lossless, so the quality argument 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: target/screens/tab-" + i + ".png (" + tabs.getTab(i).getText() + ")");
        }
    }
}
