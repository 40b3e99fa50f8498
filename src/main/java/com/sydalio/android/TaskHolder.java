/*
 * Groups two Runnable types, RetryTask and PendingTask. Both are non-static inner classes, so each
 * instance needs an enclosing TaskHolder.
 */
package com.sydalio.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TaskHolder {
    public class RetryTask implements Runnable {
        @Override
        public final void run() {
            throw null;
        }
    }

    public class PendingTask implements Runnable {
        @Override
        public final void run() {
            throw null;
        }
    }
}
