/*
 * Describes one video by title, image, duration and URL, parses a JSON array into a list of these,
 * and supplies a fixed two-item list.
 */
package com.cyrira.ianign.gox.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoModel {
    public String duration;
    public String img;
    public String title;
    public String url;

    public VideoModel(String title, String img, String duration, String url) {
        this.title = title;
        this.img = img;
        this.duration = duration;
        this.url = url;
    }

    public static List<VideoModel> arrayJson(String json) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<VideoModel> type at
        // runtime, so Gson builds VideoModel elements instead of raw maps.
        Type type = new TypeToken<ArrayList<VideoModel>>() { 
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static List<VideoModel> getVideos() {
        List<VideoModel> videoModelList = new ArrayList<>();
        videoModelList.add(new VideoModel("", "", "", ""));
        videoModelList.add(new VideoModel("", "", "", ""));
        return videoModelList;
    }
}
