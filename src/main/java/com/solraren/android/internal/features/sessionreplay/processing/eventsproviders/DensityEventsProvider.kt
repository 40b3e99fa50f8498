/*
 * Converts a captured view tree's raw pixel geometry into density-independent values through
 * DeviceInfo, then hands the tree to a ViewLightProcessor to collect replay events. prepare marks
 * the processor prepared. flush and clear both recycle any tree the processor retains and null it
 * under the processor's lock.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.ViewLightProcessor
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProvider
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.ViewEventsProvider
import java.util.ArrayList

internal class DensityEventsProvider(private val deviceInfo: DeviceInfo) : ViewEventsProvider, EventsProvider {

    private val processor = ViewLightProcessor()

    override fun collectViews(viewLight: ViewLight?, screenScale: Long): ArrayList<ReplayEvent> {
        // viewLight must be non-null, or this throws NullPointerException before the processor is
        // reached.
        applyDensity(viewLight!!)
        return processor.collectViews(viewLight, screenScale)
    }

    /**
     * Recurses depth-first over every child. Each value is recomputed from the raw fields rather
     * than from the current ones, so converting the same tree twice gives the same result instead
     * of scaling twice.
     */
    fun applyDensity(viewLight: ViewLight) {
        viewLight.width = deviceInfo.toDp(viewLight.rawWidth)
        viewLight.height = deviceInfo.toDp(viewLight.rawHeight)
        viewLight.left = deviceInfo.toDp(viewLight.rawX)
        viewLight.top = deviceInfo.toDp(viewLight.rawY)
        viewLight.children.forEach { subView -> applyDensity(subView) }
    }

    override fun prepare() {
        processor.isPrepared = true
    }

    override fun flush() {
        // Locking on the processor lets this release coordinate with any other code that
        // synchronizes on the same processor.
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
