package com.cyrira.ianign.gox.entity;

import com.iuhaima.nzakohu.oaax.R;

import java.util.ArrayList;
import java.util.List;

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

    /** The link-line game's variants (type 6, the plain game, is started by its own button). */
    public static List<BtnModel> getData() {
        List<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel(R.mipmap.link_tile1, "入门连连看", 0));
        list.add(new BtnModel(R.mipmap.link_tile2, "简单连连看", 1));
        list.add(new BtnModel(R.mipmap.link_tile3, "普通连连看", 2));
        list.add(new BtnModel(R.mipmap.link_tile4, "进阶连连看", 3));
        list.add(new BtnModel(R.mipmap.link_tile5, "困难连连看", 4));
        list.add(new BtnModel(R.mipmap.link_tile6, "大师连连看", 5));
        return list;
    }
}
