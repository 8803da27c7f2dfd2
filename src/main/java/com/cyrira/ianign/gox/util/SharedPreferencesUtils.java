/*
 * Each instance wraps one private SharedPreferences file. Writes use apply(), which updates memory
 * at once and writes to disk in the background. getValue returns defValue for a missing key.
 */
package com.cyrira.ianign.gox.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the named SharedPreferences file.
 */
public class SharedPreferencesUtils {
    private final SharedPreferences sp;

    public SharedPreferencesUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getValue(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
