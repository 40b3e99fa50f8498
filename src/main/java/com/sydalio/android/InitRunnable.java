/*
 * Runnable marked with the imported instrumentation annotation.
 */
package com.sydalio.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@Instrumented
public class InitRunnable implements Runnable {
    @Override
    public void run() {
        new AtomicReference<>(RequestStatus.NO_REQUEST_SENT);
        new HashMap<>();
        new HashMap<>();
        throw null;
    }
}
