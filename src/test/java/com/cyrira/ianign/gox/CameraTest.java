/*
 * Robolectric tests, run with native graphics, drive the comic camera flow end to end. They cover
 * starting the camera from the main screen's tab, the permission path through the settings page,
 * and the filter choice that outlives the activity. They also cover the timed shot that hands a
 * JPEG to the editor, and the editor writing a filtered JPEG into the shared Pictures folder. Each
 * test builds activities directly and advances the main looper by hand, so posted or delayed work
 * runs only when a test idles the looper. Permissions are granted through the shadow application,
 * and only in tests that want the camera view.
 */
package com.cyrira.ianign.gox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrira.ianign.gox.activity.CameraActivity;
import com.cyrira.ianign.gox.activity.MainActivity;
import com.cyrira.ianign.gox.activity.PsFilterActivity;
import com.cyrira.ianign.gox.adapter.FragmentAdapter;
import com.cyrira.ianign.gox.util.MyPermissionsUtils;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.zero.magicshow.core.filter.utils.MagicFilterType;
import com.zero.magicshow.core.widget.MagicCameraView2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The comic camera tab, the camera screen and the filter editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    @Before
    public void sdCard() {
        // Registers an external storage directory before each test, so the shared Pictures folder
        // used by gallery saves resolves to a real path.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private static void grant() {
        // Grants camera and write-storage permission to the whole app, so a camera activity built
        // afterwards shows the camera view instead of the empty view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static CameraActivity startCamera(Intent intent) {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // Runs work posted during setup, so the camera view is in place before any assertion reads
        // it.
        ShadowLooper.idleMainLooper();
        return camera;
    }

    private static MagicCameraView2 cameraView(Activity camera) {
        // The camera view is the first child of fl_camera; getChildAt returns null when no view
        // was added, which the permission test relies on.
        return (MagicCameraView2) ((FrameLayout) camera.findViewById(R.id.fl_camera)).getChildAt(0);
    }

    @Test
    public void drawStartOpensCameraWithSketch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The camera tab is found by its title rather than a fixed index, so the test still holds
        // if the tab order changes.
        int tab = 0;
        while (!"漫画相机".equals(pager.getAdapter().getPageTitle(tab))) tab++;
        ((QMUITabSegment) main.findViewById(R.id.tabSegment)).selectTab(tab);
        ShadowLooper.idleMainLooper();
        ((FragmentAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.qib_start).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking start only records the intent; the camera activity is then built from that same
        // intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MagicFilterType.SKETCH, intent.getSerializableExtra("filterType"));

        // Granting before the build makes the camera screen start with its view rather than the
        // permission screen.
        grant();
        CameraActivity camera = startCamera(intent);
        // An extra 300 ms lets delayed work run before the filter is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(MagicFilterType.SKETCH, cameraView(camera).getFilter());
    }

    @Test
    public void withoutPermissionsAsksThenSettingsThenRechecks() {
        // No permissions are granted, so the empty view shows and no camera view is added.
        CameraActivity camera = startCamera(null);
        QMUIEmptyView empty = camera.findViewById(R.id.empty_view);
        assertTrue(empty.isShowing());
        assertNull(cameraView(camera));

        empty.findViewById(R.id.empty_view_button).performClick();
        String[] asked = shadowOf(camera).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The denial is fed in directly. Because no rationale is shown, the helper opens the app
        // details settings page, as asserted next.
        camera.onRequestPermissionsResult(MyPermissionsUtils.REQUEST_PERMISSIONS, asked, new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Granting before the settings result stands in for the user enabling permissions there.
        // Even with RESULT_CANCELED the screen rechecks and shows the camera, so the result code
        // does not matter.
        grant();
        shadowOf(camera).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertFalse(empty.isShowing());
        assertEquals(MagicFilterType.NONE, cameraView(camera).getFilter());
    }

    @Test
    public void filterTapIsSavedRestoredAndCleared() {
        grant();
        CameraActivity camera = startCamera(null);
        View panel = camera.findViewById(R.id.cl_filter);
        camera.findViewById(R.id.qib_filter).performClick();
        // 20 ms lets the filter panel's list bind its items before position 2 is tapped.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        RecyclerView list = camera.findViewById(R.id.recycler_camera_filter);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(MagicFilterType.FILTERS[2], cameraView(camera).getFilter());
        // The first back press only hides the open filter panel; the second one finishes the
        // activity.
        camera.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(camera.isFinishing());
        camera.onBackPressed();
        assertTrue(camera.isFinishing());

        // A new activity starts with FILTERS[2] already applied, so the choice is stored outside
        // the activity.
        CameraActivity again = startCamera(null);
        assertEquals(MagicFilterType.FILTERS[2], cameraView(again).getFilter());
        // Tapping the original entry resets the filter to NONE, and a further fresh activity shows
        // that the reset was stored too.
        again.findViewById(R.id.qiv2_filter_original).performClick();
        assertEquals(MagicFilterType.NONE, cameraView(again).getFilter());
        assertEquals(MagicFilterType.NONE, cameraView(startCamera(null)).getFilter());
    }

    @Test
    public void countDownShotOpensEditorWithJpg() {
        grant();
        CameraActivity camera = startCamera(null);
        camera.findViewById(R.id.qib_count_down).performClick();
        camera.findViewById(R.id.qib_take_photo).performClick();
        // In countdown mode nothing starts after two one-second steps; the editor starts only
        // after the third second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(camera).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent editor = shadowOf(camera).getNextStartedActivity();
        assertEquals(PsFilterActivity.class.getName(), editor.getComponent().getClassName());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, which is enough to read the MIME type without loading
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(editor.getStringExtra("path"), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The camera finishes itself once it has handed the photo to the editor.
        assertTrue(camera.isFinishing());
    }

    @Test
    public void editorSavesFilteredJpgToGallery() throws Exception {
        Bitmap input = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The ARGB colour 0xFF3366CC gives red 0x33 = 51 and blue 0xCC = 204, so a filter's effect
        // on the channels can be measured.
        input.eraseColor(0xFF3366CC);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            input.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        PsFilterActivity editor = Robolectric.buildActivity(PsFilterActivity.class,
                new Intent().putExtra("path", file.getPath())).setup().get();
        // Lets the filter list bind its items before position 2 is tapped.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        RecyclerView list = editor.findViewById(R.id.recycler_filter);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        editor.findViewById(R.id.bt_save).performClick();

        // The save is confirmed by the saved toast, and then by the file itself.
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file must be in the Pictures folder after the save.
        assertEquals(1, saved.length);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        int pixel = out.getPixel(20, 20);
        // The centre pixel must differ from the input, and red and blue must end within 8 of each
        // other. In the input they differ by 204 - 51 = 153, so the chosen filter has to pull them
        // together.
        assertNotEquals(BitmapFactory.decodeFile(file.getPath()).getPixel(20, 20), pixel);
        assertTrue(Math.abs((pixel >> 16 & 0xFF) - (pixel & 0xFF)) < 8);
    }
}
