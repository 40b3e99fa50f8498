/*
 * Queues error reports onto one background thread, one ExceptionReportTask each, and decides
 * whether reporting is currently allowed. Construction needs an enabled flag, then registers this
 * object on the logger's event queue and flushes reports queued before it existed. Tasks read and
 * update its attempt counts, failure counter and throttle.
 */
package com.sydalio.android;

import com.sydalio.android.LogUtils.LogEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ExceptionReporter {

    public final AppSettingsStore sharedPreferences;
    public final Uploader updateApi;
    /**
     * One worker thread runs tasks in submission order, so reports and their retries go out one at
     * a time.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final SizedCache throttle;

    public final ExpiringCache<String, Integer> attemptCounts;
    public final int timeoutSeconds;
    /**
     * Consecutive failed sends across all reports; the third turns reporting off and a success
     * resets it to 0.
     */
    public final AtomicInteger failureCount = new AtomicInteger(0);

    public ExceptionReporter(TaggedValue disable,
                             AppSettingsStore preferences,
                             Uploader api,
                             SydalioLogger logger)
            throws SydalioFailure {
        // Only an enabled flag lets construction go on; otherwise no field is set and
        // SydalioFailure is thrown.
        if (disable.enabled) {
            this.sharedPreferences = preferences;
            this.updateApi = api;
            this.timeoutSeconds = 15;
            // Attempt counts use 15 * 1000 = 15000 ms, and the throttle below is built with 15 *
            // 60 * 1000 = 900000 ms.
            this.attemptCounts = new ExpiringCache<String, Integer>((long) this.timeoutSeconds * 1000);
            this.throttle = new SizedCache(15 * 60 * 1000);
            SydalioLogger.debug("setErrorHandler with %s", getClass().getSimpleName());
            // register as error handler and send the reports queued so far
            EventQueue reportQueue = logger.errorReporter;
            reportQueue.reporter = this;
            ArrayList pendingReports = reportQueue.pendingEvents;
            if (!pendingReports.isEmpty()) {
                sendExceptionReports(new ArrayList<LogEntry>(pendingReports));
                pendingReports.clear();
            }
        } else {
            throw new SydalioFailure("Sydalio.Update() call not done. Please make sure to call Sydalio.Update() before using this method.");
        }
    }

    public final synchronized ArrayList<Future<?>> sendExceptionReports(List<LogEntry> reports) {
        // When reporting is throttled or blocked by preference, nothing is queued and an empty
        // list comes back.
        if (!isReportingAllowed() || sharedPreferences.preferences.getBoolean("SydalioExceptionReportBlocked", false)) {
            return new ArrayList<Future<?>>();
        }

        ArrayList<Future<?>> futures = new ArrayList<Future<?>>();
        for (LogEntry report : reports) {
            // Each task gets the returned list, so futures of its retries are appended to the list
            // the caller holds.
            ExceptionReportTask task = new ExceptionReportTask(this, report, futures);
            futures.add(this.executor.submit(task));
        }
        return futures;
    }

    public final boolean isReportingAllowed() {
        AtomicBoolean allowed;
        // Capacity 0 means the running flag is read directly instead of through the cache entry
        // under key 0.
        if (throttle.capacity == 0L) {
            allowed = throttle.running;
        } else {
            allowed = (AtomicBoolean) throttle.cache.get(0);
        }
        // expired or never set: fall back to the initial value
        if (allowed == null) {
            // The flag is stored again under key 0 if absent and reset to sticky, which becomes
            // the answer.
            throttle.cache.putIfAbsent(0, throttle.running);
            boolean initial = throttle.sticky;
            throttle.running.set(initial);
            return initial;
        }
        return allowed.get();
    }
}
