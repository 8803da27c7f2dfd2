package com.cyrira.ianign.gox.entity;

import java.util.List;

/**
 * The media picker's answer: isPicker is false when nothing was picked.
 */
public class PickerMediaResult {
    public final boolean isPicker;
    public final List<MediaModel> resultData;

    public PickerMediaResult(boolean isPicker, List<MediaModel> resultData) {
        this.isPicker = isPicker;
        this.resultData = resultData;
    }
}
