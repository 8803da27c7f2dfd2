package com.cyrira.ianign.gox.entity;

/**
 * A button or tile: its picture (a drawable id), title and type.
 */
public class BtnModel {
    public int img;
    public String title;
    public int type;

    public BtnModel(int img, String title, int type) {
        this.img = img;
        this.title = title;
        this.type = type;
    }
}
