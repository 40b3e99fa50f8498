/*
 * Ignores response bodies and, for any status, posts a ScreenshotToastRunnable for the stored
 * ScreenshotRequest to the main looper, so the UI work runs on the main thread whichever thread
 * reports the status.
 */
package com.sydalio.android;

import android.os.Handler;
import android.os.Looper;

import com.sydalio.android.util.CountingJsonReader;

public class BroadcastCallback implements ApiRequest.ResponseListener {


    public final ScreenshotRequest request;

    public BroadcastCallback(ScreenshotRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(CountingJsonReader json) {

    }

    @Override
    public void onStatus(RequestStatus status) {
        // Post to the main thread for UI interaction
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ScreenshotToastRunnable(request));
    }
}
