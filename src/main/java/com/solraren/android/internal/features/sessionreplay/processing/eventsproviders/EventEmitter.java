/*
 * Wraps one end-of-screen-view event, stamped with the caller's timestamp, in a one-element list
 * and passes it directly to BatchProcessor.process on the caller's thread, without going through
 * any queue.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders;

import java.util.List;

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent;
import com.solraren.android.internal.features.sessionreplay.processing.batch.BatchProcessor;
import com.solraren.android.internal.features.sessionreplay.processing.events.EndOfScreenViewEvent;

import kotlin.collections.CollectionsKt;

/**
 * Emits an end-of-screen-view event straight to the {@link BatchProcessor}.
 */
public final class EventEmitter {
    public final BatchProcessor batchProcessor;

    public EventEmitter(BatchProcessor batchProcessor) {
        this.batchProcessor = batchProcessor;
    }

    public final void emitEvent(long timestamp) {
        ReplayEvent lifecycleEvent = new EndOfScreenViewEvent();
        // The event carries the caller's value here, not the current time.
        lifecycleEvent.eventTimestamp = timestamp;

        List events = CollectionsKt.listOf(lifecycleEvent);

        batchProcessor.process(events);
    }
}
