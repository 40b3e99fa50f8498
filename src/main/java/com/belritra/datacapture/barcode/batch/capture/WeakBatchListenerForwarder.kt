/*
 * Acts as a batch listener and relays each session update to every listener of its owning batch.
 * Because the owner is held only through a weak reference, the forwarder does not keep it alive.
 * Observation start and stop are ignored.
 */
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.core.data.FrameData
import java.lang.ref.WeakReference

// Forwards session updates to the listeners of a weakly held BarcodeBatch.
class WeakBatchListenerForwarder(
    owner: BarcodeBatch,
) : BarcodeBatchListener {

    val batchRef = WeakReference(owner)

    override fun onSessionUpdated(
        batch: BarcodeBatch?,
        session: BarcodeBatchSession,
        data: FrameData,
    ) {
        // If the owner has been collected, or its listeners are null, the update is dropped. The
        // incoming batch argument is passed on unchanged instead of being replaced by the owner.
        batchRef.get()?.listeners?.forEach { it.onSessionUpdated(batch, session, data) }
    }

    override fun onObservationStarted(barcodeBatch: BarcodeBatch) {}

    override fun onObservationStopped(barcodeBatch: BarcodeBatch) {}
}
