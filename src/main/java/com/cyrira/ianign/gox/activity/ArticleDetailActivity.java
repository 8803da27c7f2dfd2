/*
 * Displays one HTML article in a web view. startWithData passes a DataModel whose content is HTML,
 * and startWithArticle passes an ArticleModel whose file is read as text. initViews handles
 * whichever extra is present. loadContent rewrites the HTML on a worker thread, then posts the
 * result to the main thread for the web view.
 */
package com.cyrira.ianign.gox.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.iuhaima.nzakohu.oaax.R;
import com.cyrira.ianign.gox.util.FileTextReader;
import com.cyrira.ianign.gox.ad.AdActivity;
import com.cyrira.ianign.gox.entity.ArticleModel;
import com.cyrira.ianign.gox.entity.DataModel;
import com.cyrira.ianign.gox.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class ArticleDetailActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    private DataModel dataModel;
    private ArticleModel articleModel;

    public static void startWithArticle(Context context, ArticleModel article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("articleModel", article);
        // A context that is not an activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        dataModel = (DataModel) getIntent().getSerializableExtra("model");
        if (dataModel != null) {
            topBar.setTitle(dataModel.getTitle());
            loadContent(dataModel.getContent());
        }
        // The two extras are checked independently. If both were present, two loads would run at
        // once, the title would end as the article's, and whichever thread posts last would decide
        // the page.
        articleModel = (ArticleModel) getIntent().getSerializableExtra("articleModel");
        if (articleModel != null) {
            topBar.setTitle(articleModel.title);
            loadContent(FileTextReader.readText(articleModel.filePath));
        }

    }

    public static void startWithData(Context context, DataModel dataModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", dataModel);
        context.startActivity(intent);
    }


    private void loadContent(String content) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Element document = Jsoup.parse(content);
                    // Fit images to the page width and disable links
                    for (Element element : document.getElementsByTag("img")) {
                        // For example, an img with style="width:600px" ends up as width="100%"
                        // height="auto" with no style, so it scales to the page width.
                        element.removeAttr("style");
                        element.attr("width", "100%").attr("height", "auto");
                    }
                    Iterator<Element> links = document.getElementsByTag("a").iterator();
                    while (links.hasNext()) {
                        // Only href is removed, so the link text stays visible but tapping it does
                        // nothing.
                        links.next().removeAttr("href");
                    }
                    final String result = document.toString();
                    // Posting through a view runs the runnable on the main thread, where both
                    // hideLoading and the WebView call take place.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // With a null base URL, relative paths in the HTML have no page
                            // address to resolve against.
                            webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    // Parse errors are only printed, and in that case no content is posted.
                    e.printStackTrace();
                }

            }
        }.start();
    }
}
