package com.solraren.android.core.features.session

import com.solraren.android.core.communication.analytics.model.ActionEvent
import com.solraren.android.core.communication.heap.HeapBridgeInterface
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One analytics session: its number and key, which the events made in it carry, and the processor that records its
 * events.
 */
internal class Session(val sessionId: Int, val sessionKey: String) {
    val eventProcessor = EventProcessor()

    /** Records the events that reach the session, in memory (nothing leaves the process). */
    class EventProcessor {
        /** The events processed in this session, oldest first. */
        val events = CopyOnWriteArrayList<ActionEvent>()

        /**
         * Records [event] and hands it on; an event keeps the session its builder read, even when that was an earlier
         * one. The heap bridge declares no members here, so nothing is shared with it.
         */
        fun process(heapBridge: HeapBridgeInterface, event: ActionEvent): ActionEvent? {
            events.add(event)
            return event
        }
    }
}
