package com.solraren.android.internal.features.sessionreplay.processing.batch;

import java.util.List;

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent;

/**
 * Takes replay events into the current batch, in the order given.
 */
public interface BatchProcessor {

    void process(List<? extends ReplayEvent> events);
}
