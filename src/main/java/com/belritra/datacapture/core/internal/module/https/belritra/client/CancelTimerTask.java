/*
 * A TimerTask that cancels the HttpsTask given at construction when a java.util.Timer fires it;
 * run does nothing else.
 */
package com.belritra.datacapture.core.internal.module.https.belritra.client;

import com.belritra.datacapture.core.internal.module.https.belritra.HttpsTask;

import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {
    public final HttpsTask session;

    public CancelTimerTask(HttpsTask httpsTask) {
        this.session = httpsTask;
    }

    @Override
    public final void run() {
        this.session.cancel();
    }
}
