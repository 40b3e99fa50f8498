/*
 * Holds a captured screenshot's width, height and encoded bytes; the bitmap passed to the
 * constructor is not stored.
 */
package com.sydalio.android;

import android.graphics.Bitmap;

public class ScreenshotResult {
    public final int width;
    public final int height;
    public final byte[] data;

    public ScreenshotResult(int width, int height, Bitmap bitmap, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
