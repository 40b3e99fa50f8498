package com.solraren.android.internal.features.sessionreplay.processing.batch;

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent;

/**
 * Listener that reacts to replay events and can reset its state.
 */
public interface BatchListener {

    void onEvent(ReplayEvent event);

    /**
     * Returns the listener to its initial state. The trackers here clear their flag or timestamp.
     */
    void reset();
}
