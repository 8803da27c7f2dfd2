/*
 * Holds one comic's title, image path, HTML content and category; being Serializable, it can
 * travel as an Intent extra, and only getters are exposed.
 */
package com.cyrira.ianign.gox.entity;

import java.io.Serializable;

/**
 * A comic: title, picture, HTML content and category.
 */
public class DataModel implements Serializable {
    private String title;
    private String img;
    private String content;
    private String category;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getCategory() {
        return category;
    }
}
