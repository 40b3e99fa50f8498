/*
 * Hands each log entry to an ExceptionReporter once one is set. Until then it buffers entries in a
 * list capped at 100, dropping the oldest first.
 */
package com.sydalio.android;

import java.util.ArrayList;
import java.util.Collections;

public class EventQueue {
    public ExceptionReporter reporter;
    public final ArrayList pendingEvents = new ArrayList();

    public final void enqueue(LogUtils.LogEntry event) {
        ExceptionReporter exceptionReporter = this.reporter;
        if (exceptionReporter == null) {
            ArrayList pending = this.pendingEvents;
            // At 100 entries, index 0 is removed before the add, so the list never grows past 100.
            if (pending.size() >= 100) {
                pending.remove(0);
            }
            pending.add(event);
            return;
        }
        exceptionReporter.sendExceptionReports(Collections.singletonList(event));
    }
}
