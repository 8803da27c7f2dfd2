/*
 * Stores the personalised recommendation switch under one key in the private "notice_settings"
 * SharedPreferences.
 */
package com.cyrira.ianign.gox.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrira.ianign.gox.App;

/**
 * Personalised recommendation switch, kept in SharedPreferences; on by default.
 */
public class NoticeSettings {
    private static final String KEY = "recommend_enabled";

    private static SharedPreferences prefs() {
        // Relies on App.getInstance, so it works only once App.onCreate has run.
        return App.getInstance().getSharedPreferences("notice_settings", Context.MODE_PRIVATE);
    }

    public static boolean isRecommendEnabled() {
        // With no stored value the switch counts as on.
        return prefs().getBoolean(KEY, true);
    }

    public static void setRecommendEnabled(boolean enabled) {
        // apply writes to disk in the background; later reads in this process already see the new
        // value.
        prefs().edit().putBoolean(KEY, enabled).apply();
    }
}
