package com.solraren.android.internal.features.sessionreplay.processing.viewappearance;

import android.graphics.Paint;

import java.util.ArrayList;

public final class BitmapDrawContext {
    public final Paint bitmapPaint;
    public final ArrayList pending = new ArrayList<>();
    public int count;

    public BitmapDrawContext() {
        Paint paint = new Paint();
        // Filtering smooths bitmaps when they are scaled during drawing.
        paint.setFilterBitmap(true);
        bitmapPaint = paint;
    }
}
