/*
 * Runnable marked with the imported instrumentation annotation.
 */
package com.sydalio.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ShutdownRunnable implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}
