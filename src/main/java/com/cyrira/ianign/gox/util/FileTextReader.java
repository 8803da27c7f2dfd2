package com.cyrira.ianign.gox.util;

import com.cyrira.ianign.gox.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text file shipped in the app's assets.
 */
public final class FileTextReader {
    private FileTextReader() {
    }

    /**
     * The whole file (path relative to assets) as UTF-8 text, or "" if it cannot be read.
     */
    public static String readText(String path) {
        try (InputStream in = App.getInstance().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
