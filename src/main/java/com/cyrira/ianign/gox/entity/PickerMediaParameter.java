package com.cyrira.ianign.gox.entity;

/**
 * What the media picker offers.
 */
public class PickerMediaParameter {
    public String mimeType;

    /** Offers images. */
    public PickerMediaParameter picture() {
        mimeType = "image/*";
        return this;
    }
}
