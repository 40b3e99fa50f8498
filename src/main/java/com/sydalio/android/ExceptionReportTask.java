/*
 * Sends one log entry as an error report on the reporter's executor thread and waits for the
 * outcome. It shares the reporter's per-level attempt counts, failure counter and throttle:
 * repeated failures switch reporting off, a success switches it back on, and a failed send is
 * queued again until its level has had three tries.
 */
package com.sydalio.android;

import com.sydalio.android.LogUtils.LogEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ExceptionReportTask implements Callable<Object> {

    public final LogEntry report;
    public final ArrayList<Future<?>> results;
    public final ExceptionReporter owner;

    public ExceptionReportTask(ExceptionReporter owner, LogEntry report, ArrayList<Future<?>> results) {
        this.owner = owner;
        this.report = report;
        this.results = results;
    }

    @Override
    public final Object call() {
        // A blocked preference or a throttled reporter means the task does nothing.
        if (owner.isReportingAllowed() && !owner.sharedPreferences.preferences.getBoolean("SydalioExceptionReportBlocked", false)) {
            int count;
            // Counts are keyed by levelName(), so all reports of one level share one budget of
            // attempts.
            if (owner.attemptCounts.containsKey(report.levelName())) {
                Integer attempts = owner.attemptCounts.get(report.levelName());
                count = attempts != null ? attempts : 0;
                // give up after three attempts
                if (count >= 3) {
                    return null;
                }
            } else {
                owner.attemptCounts.put(report.levelName(), 0);
                count = 0;
            }

            boolean sent = false;
            // Holding the owner's monitor, which sendExceptionReports also uses, allows one send
            // and wait at a time per reporter.
            synchronized (owner) {
                final AtomicReference<RequestStatus> result = new AtomicReference<RequestStatus>();
                final CountDownLatch latch = new CountDownLatch(1);

                ReportCallback callback = new ReportCallback(result, latch);
                owner.updateApi.sendErrorReport(report, callback);

                boolean ended;
                try {
                    // Waits at most timeoutSeconds (15) for ReportCallback to release the latch.
                    ended = latch.await(owner.timeoutSeconds, TimeUnit.SECONDS);
                    SydalioLogger.verbose("sendExceptionReportSynced timedOut: %b", !ended);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }

                if (!ended || RequestStatus.SUCCESS != result.get()) {
                    SydalioLogger.verbose("send exception report failed: %s", report.levelName());
                    int failureCount = owner.failureCount.incrementAndGet();
                    // From the third consecutive failure across all reports on, the throttle's
                    // running flag is kept under key 0 and set false, so isReportingAllowed
                    // answers false while that entry stays cached.
                    if (failureCount >= 3) {
                        AtomicBoolean allowed = owner.throttle.running;
                        owner.throttle.cache.putIfAbsent(0, allowed);
                        allowed.set(false);
                    }
                } else {
                    AtomicBoolean allowed = owner.throttle.running;
                    owner.throttle.cache.putIfAbsent(0, allowed);
                    allowed.set(true);
                    owner.failureCount.set(0);
                    sent = true;
                }
            }

            if (sent) {
                // Setting the count to 3 makes any later task for this level stop at the three-try
                // check while the count stays cached.
                owner.attemptCounts.put(report.levelName(), 3);
            } else {
                // Failure bumps the count and queues a retry whose futures join the shared results
                // list; e.g. counts 0, 1 and 2 fail and the fourth task returns at once.
                owner.attemptCounts.put(report.levelName(), count + 1);
                results.addAll(owner.sendExceptionReports(Collections.singletonList(report)));
            }
        }
        return null;
    }
}
