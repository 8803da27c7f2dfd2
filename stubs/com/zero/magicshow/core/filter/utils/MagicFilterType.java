package com.zero.magicshow.core.filter.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.iuhaima.nzakohu.oaax.R;

/**
 * Stand-in for magicshow's filters (a GPU renderer, not rebuilt): each filter is a colour matrix,
 * used by the preview and by apply for still images. FILTERS is the list the filter panel shows.
 */
public enum MagicFilterType {
    NONE("原图", 0),
    WARM("温暖", R.mipmap.filter_warm),
    SKETCH("素描", R.mipmap.filter_sketch),
    BLACKWHITE("黑白", R.mipmap.filter_blackwhite),
    NOSTALGIA("怀旧", R.mipmap.filter_nostalgia),
    COOL("冷艳", R.mipmap.filter_cool);

    public static final MagicFilterType[] FILTERS = {WARM, SKETCH, BLACKWHITE, NOSTALGIA, COOL};
    private final String title;
    private final int thumbnail;

    MagicFilterType(String title, int thumbnail) {
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        switch (this) {
            case WARM:
                matrix.setScale(1.2f, 1.05f, 0.75f, 1f);
                break;
            case COOL:
                matrix.setScale(0.8f, 1f, 1.25f, 1f);
                break;
            case BLACKWHITE:
                matrix.setSaturation(0);
                break;
            case SKETCH: // grey with hard contrast: light paper, dark lines
                matrix.setSaturation(0);
                matrix.postConcat(new ColorMatrix(new float[]{2, 0, 0, 0, -100, 0, 2, 0, 0, -100, 0, 0, 2, 0, -100, 0, 0, 0, 1, 0}));
                break;
            case NOSTALGIA: // sepia
                matrix.set(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return matrix;
    }

    /** A copy of the image through this filter. */
    public Bitmap apply(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix()));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }
}
