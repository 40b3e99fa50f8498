/*
 * Response listener that hands a request's status to a thread waiting on a latch, as
 * ExceptionReportTask does.
 */
package com.sydalio.android;

import com.sydalio.android.ApiRequest.ResponseListener;
import com.sydalio.android.util.CountingJsonReader;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class ReportCallback implements ResponseListener {
    public final AtomicReference<RequestStatus> result;
    public final CountDownLatch latch;

    public ReportCallback(AtomicReference<RequestStatus> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void onResponse(CountingJsonReader response) {
    }

    @Override
    public final void onStatus(RequestStatus status) {
        // Status is set before countDown, so the waiter reads it once await returns.
        this.result.set(status);
        this.latch.countDown();
    }
}
