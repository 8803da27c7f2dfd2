/*
 * Draws a white stroked square, 72 dp across, centred on the point last set, until the marker is
 * cleared.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for magicshow's focus marker (part of the camera, not rebuilt): a square round the tapped
 * point until the focus completes.
 */
public class CameraFocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x = -1;
    private float y;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setTouchFoucusRect(float x, float y) {
        this.x = x;
        this.y = y;
        invalidate();
    }

    public void disDrawTouchFocusRect() {
        x = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (x >= 0) {
            float r = 36 * getResources().getDisplayMetrics().density;
            canvas.drawRect(x - r, y - r, x + r, y + r, paint);
        }
    }
}
