/*
 * Contract type with no members, implemented by DefaultHeapCoreSDKWrapper.
 */
package io.heap.solraren.csbridge.contract

interface HeapCoreSDKWrapper {
}
