/*
 * Default HeapBridgeChannel implementation that adds no members.
 */
package io.heap.solraren.csbridge.impl

import io.heap.solraren.csbridge.contract.HeapBridgeChannel

class DefaultHeapBridgeChannel : HeapBridgeChannel {
}
