/*
 * Blocks without a timeout until the latch opens, then posts a ResultDispatcher so the status
 * callback runs on the target's main handler thread.
 */
package com.sydalio.android;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class LatchWaiter implements Runnable {
    public final CountDownLatch latch;
    public final FillCallback target;
    public final AtomicReference<RequestStatus> result;

    public LatchWaiter(CountDownLatch latch, FillCallback target, AtomicReference<RequestStatus> result) {
        this.latch = latch;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            // Interruption is ignored and the dispatch still happens, possibly with no status set.
            latch.await();
        } catch (InterruptedException ignored) {
        }

        target.internal.mainHandler.post(new ResultDispatcher(this));
    }
}
