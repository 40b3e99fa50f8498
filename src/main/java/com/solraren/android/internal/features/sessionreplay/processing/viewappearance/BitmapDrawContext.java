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

    /**
     * A copy of a content view's image (drawn with the context's paint): the bitmap it is drawn from is reused for the
     * next view. The copy is kept in the context's pending list until the pass ends.
     */
    public static android.graphics.Bitmap drawContent(android.graphics.Bitmap bitmap, com.solraren.android.core.communication.sessionreplay.ViewLight viewLight, BitmapDrawContext context) {
        android.graphics.Bitmap copy = android.graphics.Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        new android.graphics.Canvas(copy).drawBitmap(bitmap, 0f, 0f, context.bitmapPaint);
        context.pending.add(copy);
        context.count++;
        return copy;
    }
}
