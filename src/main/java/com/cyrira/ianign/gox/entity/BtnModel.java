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

    /** The 教程 tab's row: button i opens AnaActivity type i. */
    public static List<BtnModel> getAna() {
        return list(R.mipmap.ic_ana, "火影忍者", "海贼王", "东京食尸鬼", "进击的巨人", "名侦探柯南", "更多教学");
    }

    /** The home page's categories; their titles are the comics' categories. */
    public static List<BtnModel> getClick() {
        return list(R.mipmap.ic_cat, "热血", "搞笑", "恋爱", "校园", "冒险", "科幻", "悬疑", "治愈");
    }

    private static List<BtnModel> list(int img, String... titles) {
        List<BtnModel> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list.add(new BtnModel(img, titles[i], i));
        }
        return list;
    }
}
