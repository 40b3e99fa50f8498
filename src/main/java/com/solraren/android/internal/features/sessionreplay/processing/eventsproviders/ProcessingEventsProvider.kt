/*
 * Collects replay events from a view tree through a ViewLightProcessor. When the bridge's capture
 * settings ask for style-only capture, it keeps only ViewStyleEvent results. prepare sets the
 * processor's prepared flag. flush and clear recycle the processor's retained tree and null it
 * under the processor's lock.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.os.Handler
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.initialize.SessionReplayBridgeInterface
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.ViewLightProcessor
import com.solraren.android.internal.features.sessionreplay.processing.events.ViewStyleEvent
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.ViewEventsProvider
import java.util.ArrayList

internal class ProcessingEventsProvider(
    private val sessionReplayBridge: SessionReplayBridgeInterface,
    private val handler: Handler
) : ViewEventsProvider, EventsProvider {

    private val processor = ViewLightProcessor()

    override fun collectViews(viewLight: ViewLight?, screenScale: Long): ArrayList<ReplayEvent> {
        if (sessionReplayBridge.captureSettings.isStyleOnlyCapture()) {
            // Read before collectViews runs, so the decision to release the retained tree uses the
            // flag as it stood when this pass began.
            val needToFlush = processor.isPrepared
            val processingEvents = processor.collectViews(viewLight, screenScale)
            val events = ArrayList<ReplayEvent>()
            // For example, if the processor returns one style event and two other events, only the
            // style event is returned. Style events keep their relative order.
            for (event in processingEvents) {
                if (event is ViewStyleEvent) {
                    events.add(event)
                }
            }

            // Release the retained view tree once the current pass is done
            if (needToFlush) {
                // Posted to the handler instead of run inline, so the recycle happens after this
                // method returns and the tree stays intact for the rest of the current pass. The
                // processor lock keeps it from overlapping flush or clear.
                handler.post {
                    synchronized(processor) {
                        processor.viewLight?.let { ViewLight.recycle(it) }
                        processor.viewLight = null
                    }
                }
            }
            return events
        } else {
            // Full capture returns the processor's list unchanged and does not release the
            // retained tree here. That release is left to flush or clear.
            return processor.collectViews(viewLight, screenScale)
        }
    }

    override fun prepare() {
        processor.isPrepared = true
    }

    override fun flush() {
        synchronized(processor) {
            processor.viewLight?.let { ViewLight.recycle(it) }
            processor.viewLight = null
        }
    }

    override fun clear() {
        synchronized(processor) {
            processor.viewLight?.let { ViewLight.recycle(it) }
            processor.viewLight = null
        }
    }
}
