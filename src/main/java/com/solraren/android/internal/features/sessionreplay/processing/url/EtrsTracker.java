/*
 * As a batch listener, records whether any EtrFallbackEvent has arrived since the last reset. Once
 * the flag is set, later events cannot clear it; only reset does, and the etrs parameter reads it.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent;
import com.solraren.android.internal.features.sessionreplay.processing.batch.BatchListener;
import com.solraren.android.internal.features.sessionreplay.processing.events.EtrFallbackEvent;

public final class EtrsTracker implements BatchListener {
    public boolean etrsSeen;

    @Override
    public final void onEvent(ReplayEvent event) {
        if (event instanceof EtrFallbackEvent) {
            etrsSeen = true;
        }
    }

    @Override
    public final void reset() {
        etrsSeen = false;
    }
}
