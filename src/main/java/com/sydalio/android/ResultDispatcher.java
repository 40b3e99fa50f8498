/*
 * Runs on the main handler, passing the waiter's stored status to the target's callback; with no
 * callback set nothing happens.
 */
package com.sydalio.android;

public class ResultDispatcher implements Runnable {
    public final LatchWaiter waiter;

    public ResultDispatcher(LatchWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final void run() {
        FillCallback target = waiter.target;
        RequestStatus status = waiter.result.get();

        if (target.callback != null) {
            target.callback.onStatus(status);
        }
    }
}
