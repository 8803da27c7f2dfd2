/*
 * Robolectric tests walk the main screen's tabs into their detail screens, checking list counts,
 * intent extras and the HTML handed to the article WebView. tab builds a fresh MainActivity,
 * selects a tab by title and returns the view of the fragment of the given type. next takes the
 * next started activity from the app-wide queue, so intents are read in the order the clicks
 * started them. click scrolls and lays a RecyclerView out at 1080x1920 before tapping, so the
 * target position has a view holder. article builds the detail screen and polls for about two
 * seconds for its background load.
 */
package com.cyrira.ianign.gox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrira.ianign.gox.activity.AnaActivity;
import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.activity.MainActivity;
import com.cyrira.ianign.gox.activity.MoreArticleActivity;
import com.cyrira.ianign.gox.data.ComicRepository;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.DataModel;
import com.cyrira.ianign.gox.fragment.AnaFrament;
import com.cyrira.ianign.gox.fragment.ComicFrament;
import com.cyrira.ianign.gox.fragment.ManyFrament;
import com.iuhaima.nzakohu.oaax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Set by tab; each call replaces it with a new activity.
     */
    private MainActivity main;

    @Test
    public void categoryOpensItsComicsAndAComicItsArticle() throws Exception {
        View home = tab("首页", ComicFrament.class);
        // The category at position 2 must be the one whose comics list holds 15 entries.
        click(home.findViewById(R.id.btnList), 2);
        Intent intent = next(MoreArticleActivity.class);
        assertEquals("恋爱", intent.getStringExtra("category"));
        MoreArticleActivity more = Robolectric.buildActivity(MoreArticleActivity.class, intent).setup().get();
        RecyclerView list = more.findViewById(R.id.list1);
        assertEquals(15, list.getAdapter().getItemCount());
        // Position 1 opens that category's second chapter, so the list is in chapter order.
        click(list, 1);
        DataModel comic = (DataModel) next(ArticleDetailActivity.class).getSerializableExtra("model");
        assertEquals("恋爱 第2话", comic.getTitle());

        RecyclerView comics = home.findViewById(R.id.list1);
        // The home list shows 30 comics; position 4 is the first chapter of a different category.
        assertEquals(30, comics.getAdapter().getItemCount());
        click(comics, 4);
        intent = next(ArticleDetailActivity.class);
        assertEquals("冒险 第1话", ((DataModel) intent.getSerializableExtra("model")).getTitle());
        String html = article(intent);
        // The article HTML must use asset images stretched to full width, with position 4 giving
        // c/5.png, and must contain no links.
        assertTrue(html, html.contains("<img src=\"file:///android_asset/c/5.png\" width=\"100%\" height=\"auto\">"));
        assertFalse(html, html.contains("href"));
        // The loading dialog must be closed once the HTML has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tutorialTabOpensItsListsAndArticles() {
        View ana = tab("教程", AnaFrament.class);
        click(ana.findViewById(R.id.btnList), 2);
        // The tutorial button at position 2 passes type 2 to the list screen.
        assertEquals(2, next(AnaActivity.class).getIntExtra("type", -1));
        click(ana.findViewById(R.id.list1), 1);
        Intent intent = next(ArticleDetailActivity.class);
        assertEquals(ArticleModel.getAna().get(1).title2, ((ArticleModel) intent.getSerializableExtra("articleModel")).title2);
        // The tutorial article intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The header title opens the first tutorial article.
        ana.findViewById(R.id.title).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ArticleModel.getAna().get(0).title2, ((ArticleModel) next(ArticleDetailActivity.class).getSerializableExtra("articleModel")).title2);
    }

    @Test
    public void anaActivityShowsTheListOfItsTypeAndOpensTheArticleFile() throws Exception {
        AnaActivity ana = Robolectric.buildActivity(AnaActivity.class, new Intent().putExtra("type", 2)).setup().get();
        // Type 2 sets its own top-bar title and lists exactly the entries of getAna4.
        assertEquals("东京食尸鬼", title(ana));
        RecyclerView list = ana.findViewById(R.id.list1);
        assertEquals(ArticleModel.getAna4().size(), list.getAdapter().getItemCount());
        click(list, 0);
        Intent intent = next(ArticleDetailActivity.class);
        assertTrue(article(intent).contains("<h3>金木研画法</h3>"));

        // A type with no list, such as 6, gives an empty list rather than a crash.
        ana = Robolectric.buildActivity(AnaActivity.class, new Intent().putExtra("type", 6)).setup().get();
        assertEquals(0, ((RecyclerView) ana.findViewById(R.id.list1)).getAdapter().getItemCount());
    }

    @Test
    public void manyRightImageOpensThatComic() {
        RecyclerView rows = tab("经典漫画", ManyFrament.class).findViewById(R.id.rv1);
        // The classic tab shows 33 rows.
        assertEquals(33, rows.getAdapter().getItemCount());
        rows.scrollToPosition(4);
        // Scrolling plus a forced layout gives row 4 a view holder.
        layout(rows);
        rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.img2).performClick();
        ShadowLooper.idleMainLooper();
        DataModel comic = (DataModel) next(ArticleDetailActivity.class).getSerializableExtra("model");
        // The right image of row 4 opens index 15 + 4 * 3 + 1 = 28 of ComicRepository.getAll().
        assertEquals(ComicRepository.getAll().get(15 + 4 * 3 + 1).getTitle(), comic.getTitle());
    }

    private View tab(String title, Class<? extends Fragment> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUITabSegment tabs = main.findViewById(R.id.tabSegment);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the tab's CharSequence text with the title.
            if (title.contentEquals(tabs.getTab(i).getText())) tabs.selectTab(i);
        }
        // A second of idling lets the pager switch pages and the fragment create its view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Confirms that the pager landed on the requested tab before the fragments are searched.
        assertEquals(title, pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        // Reached when no attached fragment has the given type.
        throw new AssertionError(title);
    }

    private static void layout(View view) {
        // Exact measure specs give the list a real size, so it binds holders for visible
        // positions.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent next(Class<? extends Activity> type) {
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    /** Builds the article page and waits for its worker thread to hand the HTML to the WebView. */
    private static String article(Intent intent) throws InterruptedException {
        WebView webView = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get().findViewById(R.id.webView);
        // Polls up to 200 times with 10 ms sleeps, about two seconds in all, and runs main-looper
        // tasks between sleeps so the worker's posted load can reach the WebView.
        for (int i = 0; i < 200 && shadowOf(webView).getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // If the HTML never arrived, this line throws instead of returning.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }
}
