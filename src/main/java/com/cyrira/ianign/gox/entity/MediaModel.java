package com.cyrira.ianign.gox.entity;

/**
 * A picked media file.
 */
public class MediaModel {
    public final String path;

    public MediaModel(String path) {
        this.path = path;
    }
}
