/*
 * Keeps the greatest eventTimestamp seen since the last reset, starting from 0, so timestamps at
 * or below 0 never change it. For timestamps 5, 9 and 7 it holds 9.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent;
import com.solraren.android.internal.features.sessionreplay.processing.batch.BatchListener;

public final class MaxTimestampTracker implements BatchListener {
    public long maxTimestamp;

    @Override
    public final void onEvent(ReplayEvent event) {
        long timestamp = event.eventTimestamp;
        if (timestamp > maxTimestamp) {
            this.maxTimestamp = timestamp;
        }
    }

    @Override
    public final void reset() {
        this.maxTimestamp = 0L;
    }
}
