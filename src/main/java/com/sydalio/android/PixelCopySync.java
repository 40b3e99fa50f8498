/*
 * Turns the asynchronous PixelCopy request into a blocking call that waits up to 500 ms for the
 * result code. The callback is delivered on a shared background HandlerThread. requestCopy holds
 * this object's monitor, and wait releases it, so the synchronized onPixelCopyFinished can store
 * the code and notify the waiting caller.
 */
package com.sydalio.android;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceView;

import androidx.annotation.RequiresApi;

@RequiresApi
public class PixelCopySync implements PixelCopy.OnPixelCopyFinishedListener {
    public static final Handler handler;
    /**
     * -1 until the first callback arrives; a request that times out returns whatever value is
     * stored then.
     */
    public int copyResult = -1;

    static {
        HandlerThread handlerThread = new HandlerThread("ALPixelCopySyncHelper");
        handlerThread.start();
        // A dedicated looper is needed because the requesting thread is blocked in wait and could
        // not run the callback itself.
        handler = new Handler(handlerThread.getLooper());
    }

    public final synchronized void requestCopy(SurfaceView source, Bitmap dest) {
        PixelCopy.request(source, dest, this, handler);
        awaitResult();
    }

    // expects the caller to hold this object's monitor, as requestCopy does
    public final int awaitResult() {
        try {
            wait(500L);
        } catch (InterruptedException e) {
            throw new AssertionError("ALPixelCopySync request didn't complete within 500ms");
        }
        return this.copyResult;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final synchronized void onPixelCopyFinished(int copyResult) {
        this.copyResult = copyResult;
        notify();
    }
}
