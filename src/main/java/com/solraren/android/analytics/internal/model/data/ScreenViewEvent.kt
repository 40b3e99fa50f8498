package com.solraren.android.analytics.internal.model.data

import com.solraren.android.api.model.CustomVar
import com.solraren.android.core.communication.heap.HeapInterface

/**
 * One screen view: its name and custom vars, when it happened, and its number in the screen view
 * count (set when it is tracked).
 */
internal class ScreenViewEvent(
    val screenName: String,
    val customVars: Array<CustomVar>,
    val timestamp: Long = System.currentTimeMillis(),
    /** Where the screen view came from in Heap, when a cross-platform bridge tells it (XpfInterface). */
    val heapSourceInfo: HeapInterface.HeapSourceInfo? = null,
) {
    var screenNumber: Int = 0
}
