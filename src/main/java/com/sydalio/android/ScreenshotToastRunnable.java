/*
 * Reports a finished screenshot request. It shows a long "Screenshot captured" toast only when the
 * request asked for one, and in every case it logs the request's tag and seed.
 */
package com.sydalio.android;

import android.widget.Toast;

public class ScreenshotToastRunnable implements Runnable
{
    public final ScreenshotRequest request;

    public ScreenshotToastRunnable(ScreenshotRequest request)
    {
        this.request = request;
    }

    @Override
    public final void run()
    {
        final ScreenshotRequest r = request;

        if (r.showToast)
            Toast.makeText(r.context, "Screenshot captured", Toast.LENGTH_LONG).show();
        SydalioLogger.info("SydalioBroadcastReceiver screenshot done with tag: " + r.tag + " seed: " + r.seed);
    }
}
