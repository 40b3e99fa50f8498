package com.solraren.android.internal.runtime

/**
 * The library's tracking state; ScreenSizeObserver hands the system's low-memory call on to its memory pressure
 * handler, when one is set.
 */
internal class TrackingStateManager {
    var memoryPressureHandler: MemoryPressureHandler? = null
}

internal fun interface MemoryPressureHandler {
    fun handleLowMemory()
}
