package com.cyrira.ianign.gox.entity;

import java.io.Serializable;

/**
 * A tutorial article: its title, subtitle (title2, also its key), picture and HTML file in assets.
 */
public class ArticleModel implements Serializable {
    public String title;
    public String title2;
    public String img;
    public String filePath;

    public ArticleModel(String title, String title2, String img, String filePath) {
        this.title = title;
        this.title2 = title2;
        this.img = img;
        this.filePath = filePath;
    }
}
