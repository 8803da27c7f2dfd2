/*
 * Keeps the running Application in a static field so static helpers can reach a Context, and opens
 * a tutorial article by searching the six tutorial lists for a matching title2.
 */
package com.cyrira.ianign.gox;

import android.app.Application;

import com.cyrira.ianign.gox.activity.ArticleDetailActivity;
import com.cyrira.ianign.gox.entity.ArticleModel;

import java.util.Arrays;
import java.util.List;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate, which runs before any activity starts, so getInstance returns null only
        // when called earlier than that.
        instance = this;
    }

    /**
     * Opens the tutorial article whose title2 is the given one; nothing happens for an unknown title2.
     */
    public void openArticle(String title2) {
        // The lists are searched getAna through getAna6 and the first match wins; equals runs on
        // the stored title2, so a null argument never matches and nothing opens.
        for (List<ArticleModel> list : Arrays.asList(ArticleModel.getAna(), ArticleModel.getAna2(), ArticleModel.getAna3(),
                ArticleModel.getAna4(), ArticleModel.getAna5(), ArticleModel.getAna6())) {
            for (ArticleModel article : list) {
                if (article.title2.equals(title2)) {
                    ArticleDetailActivity.startWithArticle(this, article);
                    return;
                }
            }
        }
    }
}
