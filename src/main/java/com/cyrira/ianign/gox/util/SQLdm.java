/*
 * queryImage opens the database read-only on every call and closes it before returning, so no
 * connection is held between calls. dbFile supplies the file and copies the asset only when no
 * copy exists yet.
 */
package com.cyrira.ianign.gox.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyrira.ianign.gox.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The image database shipped in assets: copied to the app's databases dir on first use, then read.
 */
public class SQLdm {
    private static final String DB_NAME = "image.db";

    /** Image paths of the given type, in table order. */
    public static List<String> queryImage(String type) {
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile().getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // The type is bound as a parameter. try-with-resources closes the cursor before the
        // finally block closes the database.
        try (Cursor cursor = db.rawQuery("SELECT url FROM image WHERE type = ? ORDER BY id",
                new String[]{type})) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            db.close();
        }
        return list;
    }

    private static File dbFile() {
        File file = App.getInstance().getDatabasePath(DB_NAME);
        // An existing copy is reused as is, so a changed asset is not read while the old copy
        // remains.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = App.getInstance().getAssets().open(DB_NAME);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                // A partly written copy is deleted, so the next call retries the copy instead of
                // opening a truncated file.
                file.delete();
                throw new IllegalStateException("Cannot copy " + DB_NAME, e);
            }
        }
        return file;
    }
}
