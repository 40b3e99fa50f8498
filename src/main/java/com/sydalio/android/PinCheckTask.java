/*
 * An instrumented Runnable that logs a verbose message and then throws a NullPointerException. The
 * catch block logs that error and prints its stack trace, then throws a NullPointerException
 * again, which leaves run.
 */
package com.sydalio.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PinCheckTask implements Runnable {
    @Override
    public final void run() {
        try {
            SydalioLogger.verbose("ALLiveStream: Start checking pin");
            throw null;
        } catch(Exception e) {
            SydalioLogger.logError("ALLiveStream: Error starting live stream", e);
            e.printStackTrace();
            throw null;
        }
    }
}
