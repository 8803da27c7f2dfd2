/*
 * Tests the 我的 tab and the screens it opens. Helpers start MainActivity, switch the pager to the
 * tab by page title, tap a row and read the intent Robolectric recorded, then start that screen
 * from the intent. Other tests drive the feedback and about screens, the stored recommendation
 * switch, the static record number, and ColorPickerDialog on a bare FragmentActivity. Static state
 * leaks between tests, so the record number is reset after each test and every tap re-arms
 * ButterKnife's click debounce first.
 */
package com.cyrira.ianign.gox.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cyrira.ianign.gox.activity.AboutActivity;
import com.cyrira.ianign.gox.activity.FeedbackActivity;
import com.cyrira.ianign.gox.activity.MainActivity;
import com.cyrira.ianign.gox.activity.PrivacyActivity;
import com.cyrira.ianign.gox.ad.AppConfig;
import com.cyrira.ianign.gox.ad.NoticeSettings;
import com.cyrira.ianign.gox.view.ColorPickerDialog;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void clearRecordNumber() {
        // recordNumber is static; without this reset, a later test would not see the layout's
        // placeholder text.
        AppConfig.recordNumber = null;
    }

    /** Starts the app and opens the 我的 tab; returns the tab's view. */
    private static View openSettings(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // The false argument switches pages without a smooth scroll; the loop does not stop at
            // the first match, so a later page with the same title would win.
            if ("我的".contentEquals(pager.getAdapter().getPageTitle(i))) pager.setCurrentItem(i, false);
        }
        ShadowLooper.idleMainLooper();
        // getRootView gives the window's root, so later lookups can reach any view in the
        // activity, not only this tab.
        return activity.findViewById(R.id.qib_user_notice).getRootView();
    }

    private static MainActivity startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** ButterKnife's debouncing flag is static and re-armed on the main looper of the first test; arm it. */
    private static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test here rather than at a later assertion.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private static Intent click(MainActivity activity, View root, int id) {
        tap(root.findViewById(id));
        ShadowLooper.idleMainLooper();
        // Null when the tap started no activity, which makes the caller's getComponent throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity activity = startApp();
        View root = openSettings(activity);
        assertEquals(FeedbackActivity.class.getName(), click(activity, root, R.id.feedback).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(activity, root, R.id.layoutAbout).getComponent().getClassName());

        Intent privacy = click(activity, root, R.id.layoutPrivacy);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyActivity policyScreen = start(PrivacyActivity.class, privacy);
        assertEquals("隐私政策", ((QMUITopBarLayout) policyScreen.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) policyScreen.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent agreement = click(activity, root, R.id.policy);
        // -1 is the default returned when the extra is absent, so reading 1 shows the agreement
        // intent sets it explicitly.
        assertEquals(1, agreement.getIntExtra("type", -1));
        PrivacyActivity agreementScreen = start(PrivacyActivity.class, agreement);
        assertEquals("用户协议", ((QMUITopBarLayout) agreementScreen.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) agreementScreen.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void recommendationSwitchFlipsTheStoredSettingAndSurvivesARestart() {
        MainActivity activity = startApp();
        View root = openSettings(activity);
        ImageView notice = root.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertTrue(NoticeSettings.isRecommendEnabled());
        // getCreatedFromResId tells which mipmap the icon was built from, the open one or the
        // closed one.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());

        tap(notice);
        ShadowLooper.idleMainLooper();
        assertFalse(NoticeSettings.isRecommendEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A fresh MainActivity reads the setting again, so seeing the closed icon shows the
        // setting was stored, not only held in the old view.
        ImageView restarted = openSettings(startApp()).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(restarted.getDrawable()).getCreatedFromResId());
        tap(restarted);
        // There is no looper idle here, so the test expects the stored flag and the toast to
        // change during the click itself.
        assertTrue(NoticeSettings.isRecommendEnabled());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordNumberReplacesTheLayoutTextOnlyWhenSet() {
        TextView unset = openSettings(startApp()).findViewById(R.id.tvRecordNumber);
        assertEquals("备案号：暂无", unset.getText().toString());
        AppConfig.recordNumber = "ICP 123";
        // Set before the second startApp, so the value is read when that settings page is built.
        TextView set = openSettings(startApp()).findViewById(R.id.tvRecordNumber);
        assertEquals("ICP 123", set.getText().toString());
    }

    @Test
    public void feedbackNeedsContactAndContent() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.etContent);
        EditText phone = feedback.findViewById(R.id.etphonenum);
        content.setText("好用");
        tap(feedback.findViewById(R.id.btnSubmit));
        ShadowLooper.idleMainLooper();
        // With only content filled in, the screen stays open, keeps the text and shows a tip
        // dialog.
        assertFalse(feedback.isFinishing());
        assertEquals("好用", content.getText().toString());
        assertTrue(tipShown("请先填写意见或者联系方式"));

        phone.setText("13800000000");
        tap(feedback.findViewById(R.id.btnSubmit));
        assertTrue(feedback.isFinishing());
        // Once a contact is given too, submitting finishes the screen and empties the content
        // field.
        assertEquals("", content.getText().toString());
        assertTrue(tipShown("提交成功"));
    }

    private static boolean tipShown(String text) {
        Dialog tip = ShadowDialog.getLatestDialog();
        // Reads the most recent dialog Robolectric recorded; innerText collects the visible text
        // of its window's views.
        return tip.isShowing() && shadowOf(tip.getWindow().getDecorView()).innerText().contains(text);
    }

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        QMUITopBarLayout topBar = about.findViewById(R.id.topbar);
        assertEquals("关于我们", topBar.getTitleView().getText().toString());
        assertEquals("V1.5", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void colorPickerHandsTheChosenColourToTheListener() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        // A one-element array lets the lambda write the colour back while the captured variable
        // stays effectively final.
        int[] chosen = {0};
        // The false second argument hides the opacity bar, as checked below, while the
        // saturation-value bar stays visible; setColor gives the preset colour handed back on
        // confirm.
        ColorPickerDialog dialog = new ColorPickerDialog("画笔颜色", false).setColor(0xFF00FF00)
                .setOnColorListener(color -> chosen[0] = color);
        dialog.show(host.getSupportFragmentManager(), "color");
        ShadowLooper.idleMainLooper();
        View view = dialog.getView();
        assertNotNull(view);
        assertEquals("画笔颜色", ((TextView) view.findViewById(R.id.dialog_color_picker_title)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.dialog_color_picker_opacity).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.dialog_color_picker_svbar).getVisibility());

        view.findViewById(R.id.dialog_color_picker_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF00FF00, chosen[0]);
        // Confirming also dismisses the dialog, so it is no longer added to the activity.
        assertFalse(dialog.isAdded());

        // Recreated by the system, the dialog has lost its listener and must not stay open.
        new ColorPickerDialog("画笔颜色").setOnColorListener(color -> chosen[0] = color).show(host.getSupportFragmentManager(), "color");
        ShadowLooper.idleMainLooper();
        // recreate rebuilds the activity the way a configuration change does. The fragment manager
        // restores the dialog without its listener, and the test expects the restored dialog to
        // remove itself.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("color"));
    }
}
