/*
 * Tutorial article entity, Serializable so it can travel in an Intent. The static getAna..getAna6
 * lists build their articles through of(), which turns an index n into a picture and an HTML asset
 * path.
 */
package com.cyrira.ianign.gox.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tutorial article: its title, subtitle (title2, also its key), picture and HTML file in assets.
 */
public class ArticleModel implements Serializable {
    public String title;
    /**
     * App.openArticle looks up articles by this field across all six lists, so a duplicate would
     * only ever open the first.
     */
    public String title2;
    public String img;
    public String filePath;

    public ArticleModel(String title, String title2, String img, String filePath) {
        this.title = title;
        this.title2 = title2;
        this.img = img;
        this.filePath = filePath;
    }

    /** Tutorials of the 教程 tab; the first is the featured one. */
    public static List<ArticleModel> getAna() {
        // Each call builds new objects and a new list.
        return list(of("人物头部画法", "从圆和十字线开始画出漫画人物的头部", 0),
                of("眼睛的画法", "漫画眼睛的五个步骤", 1),
                of("头发的画法", "用分组和高光画出有层次的头发", 2),
                of("身体比例", "Q版与正常比例的人物身体", 3));
    }

    public static List<ArticleModel> getAna2() {
        return list(of("鸣人画法", "三步画出漩涡鸣人的头像", 4),
                of("佐助画法", "画出宇智波佐助的侧脸", 5),
                of("卡卡西画法", "戴面罩的旗木卡卡西", 6));
    }

    public static List<ArticleModel> getAna3() {
        return list(of("路飞画法", "草帽路飞的笑脸", 7),
                of("索隆画法", "三刀流索隆的站姿", 8),
                of("娜美画法", "娜美的长发与表情", 9));
    }

    public static List<ArticleModel> getAna4() {
        return list(of("金木研画法", "白发金木研的眼罩", 10),
                of("董香画法", "雾岛董香的短发", 11),
                of("赫子画法", "用曲线画出赫子", 12));
    }

    public static List<ArticleModel> getAna5() {
        return list(of("艾伦画法", "艾伦·耶格尔的坚定眼神", 13),
                of("三笠画法", "围巾与短发的三笠", 14),
                of("巨人画法", "超大型巨人的肌肉线条", 15));
    }

    public static List<ArticleModel> getAna6() {
        return list(of("柯南画法", "戴眼镜的江户川柯南", 16),
                of("小兰画法", "毛利兰的发型", 17),
                of("基德画法", "怪盗基德的礼帽与披风", 18));
    }

    // Article n: file assets/article/a<n>.html, one of the shipped pictures.
    private static ArticleModel of(String title, String title2, int n) {
        // n % 8 + 1 runs 1..8, so the pictures repeat every 8 articles. For example, n = 10 gives
        // c/3.png and article/a10.html.
        return new ArticleModel(title, title2, "file:///android_asset/c/" + (n % 8 + 1) + ".png", "article/a" + n + ".html");
    }

    private static List<ArticleModel> list(ArticleModel... items) {
        // Arrays.asList is fixed-size, so copying it into an ArrayList gives callers a list they
        // can add to or remove from.
        return new ArrayList<>(Arrays.asList(items));
    }
}
