package com.zero.magicshow.core.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zero.magicshow.core.widget.MagicCameraView2;

/**
 * Stand-in for magicshow's camera engine (a device, not rebuilt): no camera. Focus completes after a
 * short delay, only the back camera has a flash, and takePicture hands on what the preview shows.
 */
public class CameraEngine2 {
    private final MagicCameraView2 view;

    public CameraEngine2(MagicCameraView2 view) {
        this.view = view;
    }

    public void clickFocus(float x, float y, OnFocusCompleteListener listener) {
        view.postDelayed(listener::onFocusComplete, 500);
    }

    /** @return whether the flash is on now */
    public boolean switchFlash(boolean on) {
        return on && !view.isFront();
    }

    public void takePicture() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        view.post(() -> view.getTakePhotoListener().onTakePhoto(bitmap));
    }

    public interface OnFocusCompleteListener {
        void onFocusComplete();
    }
}
