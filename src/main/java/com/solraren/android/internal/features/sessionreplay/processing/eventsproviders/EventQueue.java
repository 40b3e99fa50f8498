/*
 * Forwards a replay event to the shared events-providers manager while holding the manager's lock.
 * When no session replay context instance exists, the event is dropped.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders;

import com.solraren.android.internal.features.sessionreplay.SessionReplayContext;
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent;

public final class EventQueue<T extends ReplayEvent> {

    public static void enqueue(ReplayEvent event) {
        if (SessionReplayContext.instance != null) {
            EventsProvidersManager manager = SessionReplayContext.eventsProvidersManager;
            synchronized (manager) {
                manager.addEvent(event);
            }
        }
    }
}
