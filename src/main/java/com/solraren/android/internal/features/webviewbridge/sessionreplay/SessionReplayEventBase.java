/*
 * Base for session replay events that starts each event's inherited eventTimestamp at 0L until a
 * subclass or caller sets it.
 */
package com.solraren.android.internal.features.webviewbridge.sessionreplay;

import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent;

public abstract class SessionReplayEventBase extends ReplayEvent {
    public SessionReplayEventBase() {
        this.eventTimestamp = 0L;
    }
}
