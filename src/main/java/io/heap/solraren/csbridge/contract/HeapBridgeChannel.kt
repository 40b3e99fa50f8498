/*
 * Contract type with no members, implemented by DefaultHeapBridgeChannel.
 */
package io.heap.solraren.csbridge.contract

interface HeapBridgeChannel {
}
