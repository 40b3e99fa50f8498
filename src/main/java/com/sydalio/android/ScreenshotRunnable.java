/*
 * Captures and uploads a screenshot when run. It fetches the currently visible views from
 * ALDeviceUtil and passes them, with the stored tag, OCR flag and listener, to
 * captureScreenshotOfView. That method collects their strings, renders them into one image,
 * uploads both, and reports failures to the listener.
 */
package com.sydalio.android;

import android.view.View;

import java.util.ArrayList;

/**
 * Runnable that captures a screenshot of the currently visible views.
 */
public class ScreenshotRunnable implements Runnable {

    public final ALInternal internal;
    public final String screenTag;
    public final boolean flag;
    public final ApiRequest.ResponseListener listener;

    public ScreenshotRunnable(ALInternal internal, String screenTag, boolean flag, ApiRequest.ResponseListener listener) {
        this.internal = internal;
        this.screenTag = screenTag;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public void run() {
        /*
            Get all the active (visible) views
         */
        ArrayList<View> views = ALDeviceUtil.getVisibleViews();
        internal.captureScreenshotOfView(views, screenTag, flag, this.listener);
    }

}
