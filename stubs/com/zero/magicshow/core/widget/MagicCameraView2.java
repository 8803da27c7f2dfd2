/*
 * Paints a flat sky, ground and sun scene through the chosen filter's colour matrix; switchCamera
 * only flips that drawing horizontally, and the filter listener is called from a posted callback
 * once the view is attached.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.zero.magicshow.common.iface.InitFilterListener;
import com.zero.magicshow.common.iface.TakePhotoListener;
import com.zero.magicshow.core.camera.CameraEngine2;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

/**
 * Stand-in for magicshow's camera preview (a device and a GPU renderer, not rebuilt): no camera. It
 * draws a plain scene (sky, ground, sun; mirrored for the front camera) through the filter's colour
 * matrix. Its filters are ready (InitFilterListener) just after it is attached.
 */
public class MagicCameraView2 extends View {
    private final CameraEngine2 cameraEngine2 = new CameraEngine2(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MagicFilterType filter = MagicFilterType.NONE;
    private float ratio;
    private boolean front;
    private InitFilterListener initFilterListener;
    private TakePhotoListener takePhotoListener;

    public MagicCameraView2(Context context) {
        super(context);
    }

    public CameraEngine2 getCameraEngine2() {
        return cameraEngine2;
    }

    public MagicFilterType getFilter() {
        return filter;
    }

    public void setFilter(MagicFilterType filter) {
        this.filter = filter;
        paint.setColorFilter(new ColorMatrixColorFilter(filter.colorMatrix()));
        invalidate();
    }

    /** @param ratio height over width */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    /** @return whether the front camera is used now */
    public boolean switchCamera() {
        front = !front;
        invalidate();
        return front;
    }

    public boolean isFront() {
        return front;
    }

    public void setInitFilterListener(InitFilterListener listener) {
        initFilterListener = listener;
    }

    public TakePhotoListener getTakePhotoListener() {
        return takePhotoListener;
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        takePhotoListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initFilterListener != null) {
            post(initFilterListener::onInitFilter);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            // Once a ratio is set, height is width times ratio, so 1080 wide at 4/3 gives 1440.
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * ratio));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (front) {
            canvas.scale(-1, 1, w / 2f, 0);
        }
        paint.setColor(0xFF4FA3E0);
        canvas.drawRect(0, 0, w, h * 0.6f, paint);
        paint.setColor(0xFF5DAF4A);
        canvas.drawRect(0, h * 0.6f, w, h, paint);
        paint.setColor(0xFFF5C518);
        canvas.drawCircle(w * 0.25f, h * 0.25f, Math.min(w, h) * 0.12f, paint);
    }
}
