/*
 * Turns on WebView contents debugging for the process; initialize posts it to the main handler.
 */
package com.sydalio.android;

import android.webkit.WebView;

public class WebDebugEnabler implements Runnable {
    @Override
    public void run() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
