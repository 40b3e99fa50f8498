/*
 * A singleton implementation of HeapBridgeInterface whose isEnabled getter returns false on every
 * call. It also holds a logger and a metadata slot that starts out null.
 */
package com.solraren.android.internal.features.bridge.heap

import com.solraren.android.core.communication.heap.HeapBridgeInterface
import com.solraren.android.core.communication.heap.HeapInterface
import com.solraren.android.core.features.logging.Logger

internal object HeapBridge : HeapBridgeInterface {
    private val logger = Logger(HeapBridge::class.java.simpleName)

    val isEnabled: Boolean
        get() = false

    private var metadata: HeapInterface.HeapMetadata? = null
}
