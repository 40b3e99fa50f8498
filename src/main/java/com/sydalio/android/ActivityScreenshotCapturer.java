package com.sydalio.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Screenshot version 3: draws the activity's window content into a bitmap and encodes it as PNG.
 */
public class ActivityScreenshotCapturer {

    public static class CaptureException extends Exception {
        public CaptureException(String message) {
            super(message);
        }
    }

    public static ScreenshotResult capture(Activity activity) throws CaptureException {
        if (activity == null) {
            throw new CaptureException("No current activity.");
        }
        View root = activity.getWindow().getDecorView().getRootView();
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            throw new CaptureException("The activity's window has no size yet.");
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ScreenshotResult(width, height, bitmap, out.toByteArray());
    }
}
