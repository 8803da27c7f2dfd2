package com.zero.magicshow.common.iface;

import android.graphics.Bitmap;

/**
 * Stand-in for magicshow's callback (library not served): hands on a taken photo.
 */
public interface TakePhotoListener {
    void onTakePhoto(Bitmap bitmap);
}
