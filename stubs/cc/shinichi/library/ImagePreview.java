/*
 * Singleton builder: each setter stores one option and returns the same instance, and start()
 * copies the options into extras for ImagePreviewActivity and then clears the stored context.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image viewer library's ImagePreview builder (not served by a registry): start()
 * opens ImagePreviewActivity on the image list at the index, with the chosen buttons.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();
    private boolean showCloseButton;
    private boolean showDownButton;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        this.showDownButton = show;
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.IMAGES, new ArrayList<>(imageList))
                .putExtra(ImagePreviewActivity.INDEX, index)
                .putExtra(ImagePreviewActivity.SHOW_CLOSE, showCloseButton)
                .putExtra(ImagePreviewActivity.SHOW_DOWN, showDownButton));
        context = null;
    }
}
