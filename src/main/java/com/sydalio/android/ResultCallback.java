/*
 * Records the first status, then lets only non-SUCCESS statuses overwrite it, counting the latch
 * down on every call.
 */
package com.sydalio.android;


import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class ResultCallback implements StatusCallback {
    public final AtomicReference<RequestStatus> result;
    public final CountDownLatch latch;

    public ResultCallback(AtomicReference<RequestStatus> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void onStatus(RequestStatus status) {
        // E.g. SUCCESS then a failure keeps the failure; a failure then SUCCESS also keeps the
        // failure.
        if (result.get() == null || status != RequestStatus.SUCCESS) {
            this.result.set(status);
        }

        this.latch.countDown();
    }
}
