package com.cyrira.ianign.gox.data;

import android.content.Context;

import com.cyrira.ianign.gox.entity.VideoModel;
import com.cyrira.ianign.gox.util.FileTextReader;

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
        for (VideoModel video : VideoModel.arrayJson(FileTextReader.readText("videos.json"))) {
            if (video.title.contains(keyword)) {
                result.add(video);
            }
        }
        return result;
    }
}
