/*
 * Default HeapCoreSDKWrapper implementation that adds no members.
 */
package io.heap.solraren.csbridge.impl

import io.heap.solraren.csbridge.contract.HeapCoreSDKWrapper

class DefaultHeapCoreSDKWrapper : HeapCoreSDKWrapper {
}
