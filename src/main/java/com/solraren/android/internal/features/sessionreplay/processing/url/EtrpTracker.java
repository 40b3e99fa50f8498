/*
 * As a batch listener, records whether any EtrEvent has arrived since the last reset. The flag
 * stays true until reset clears it, and EtrpUrlParam reads it for the etrp parameter.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent;
import com.solraren.android.internal.features.sessionreplay.processing.batch.BatchListener;
import com.solraren.android.internal.features.sessionreplay.processing.events.EtrEvent;

public final class EtrpTracker implements BatchListener {
    public boolean etrpSeen;

    @Override
    public final void onEvent(ReplayEvent event) {
        if (event instanceof EtrEvent) {
            etrpSeen = true;
        }
    }

    @Override
    public final void reset() {
        etrpSeen = false;
    }
}
