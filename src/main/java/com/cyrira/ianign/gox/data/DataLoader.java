package com.cyrira.ianign.gox.data;

import android.content.Context;

import com.cyrira.ianign.gox.entity.VideoModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the videos shipped in assets/videos.json.
 */
public class DataLoader {

    /**
     * The videos whose title contains the keyword; "" keeps all.
     */
    public static List<VideoModel> loadVideos(Context context, String keyword) {
        List<VideoModel> result = new ArrayList<>();
        for (VideoModel video : VideoModel.arrayJson(readAsset(context, "videos.json"))) {
            if (video.title.contains(keyword)) {
                result.add(video);
            }
        }
        return result;
    }

    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
