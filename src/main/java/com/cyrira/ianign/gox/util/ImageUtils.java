package com.cyrira.ianign.gox.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps as JPG files; each returns the file's path, or null when it cannot be written.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** Into the app's cache folder. */
    public static String saveBitmapCacheJPG(Context context, Bitmap bitmap) {
        return saveJPG(bitmap, context.getCacheDir());
    }

    /** Into the shared Pictures folder, and tells the gallery about it. */
    public static String saveBitmapGalleryJPG(Context context, Bitmap bitmap) {
        String path = saveJPG(bitmap, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
        }
        return path;
    }

    private static String saveJPG(Bitmap bitmap, File dir) {
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
