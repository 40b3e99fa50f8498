/*
 * Handles broadcast intents by their action string, and ignores any action it does not recognise.
 * "update" starts a translation update whose listener logs the seed. "screenshot" captures the
 * visible views under the given tag, always on the main thread. "appium" sets a flag on the device
 * utility.
 */
package com.sydalio.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

/**
 * Listens for broadcast intents that can update the translations during an automation test.
 */
public class SydalioBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        SydalioLogger.info("SydalioBroadcastReceiver: onReceive: " + intent.getAction());
        final String action = intent.getAction();

        // Switching on a null String throws NullPointerException, so null and empty actions must
        // return before the switch.
        if (null == action || action.isEmpty())
            return;
        switch (action)
        {
            case "com.sydalio.android.update":
            {
                final String seed = intent.getStringExtra("seed");
                final SydalioCallback listener = new UpdateCallback(seed);
                ALInternal.getInstance().update(null, null, listener);
                break;
            }

            case "com.sydalio.android.screenshot":
            {
                final String tag = intent.getStringExtra("tag");
                final String seed = intent.getStringExtra("seed");
                // When the intent carries no showToast extra, it defaults to true, so a toast is
                // shown.
                final boolean showToast = intent.getBooleanExtra("showToast", true);
                SydalioLogger.info("SydalioBroadcastReceiver1 received screenshot request with tag: " + tag);
                // A missing tag is only logged at this point; the request is still built, and the
                // empty-tag branch below reports NO_REQUEST_SENT to the listener.
                if (tag == null)
                    SydalioLogger.logError("Sydalio screenshot tag name is missing");

                final ALInternal client = ALInternal.getInstance();
                final ScreenshotRequest request = new ScreenshotRequest(showToast, context, tag, seed);
                final ApiRequest.ResponseListener listener = new BroadcastCallback(request);
                SydalioLogger.debug("captureScreenshotNoCheck called with parameters screenTag: %s", tag);
                if (tag != null && !tag.isEmpty())
                {
                    if (Looper.getMainLooper().getThread() != Thread.currentThread())
                    {
                        // Not on the main thread: post the capture to the handler
                        final ScreenshotRunnable runnable = new ScreenshotRunnable(client, tag, false, listener);
                        // A delay of 0 queues the capture to run on the handler's thread as soon
                        // as that thread is free, not synchronously.
                        client.mainHandler.postDelayed(runnable, 0L);
                    }
                    else
                    {
                        // Already on the main thread, so the capture runs directly on the
                        // currently visible views.
                        client.captureScreenshotOfView(ALDeviceUtil.getVisibleViews(), tag, false, listener);
                    }
                }
                else
                {
                    SydalioLogger.logError("No tag supplied! Supply a screen tag to upload a screenshot.");
                    // The listener is still notified, so its callback chain completes even though
                    // nothing was uploaded.
                    listener.onStatus(RequestStatus.NO_REQUEST_SENT);
                }
                break;
            }

            case "com.sydalio.android.appium":
            {
                final ALDeviceUtil deviceUtil = ALInternal.getInstance().deviceUtil;
                // If deviceUtil is null, the appium action has no effect.
                if (deviceUtil != null)
                    deviceUtil.addInvisibleId = true;
                break;
            }
        }
    }
}
