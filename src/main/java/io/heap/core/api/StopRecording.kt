/*
 * Forwards a stop-recording request to the given RuntimeBridge from within a coroutine.
 */
package io.heap.core.api

import io.heap.core.api.plugin.contract.RuntimeBridge

internal suspend fun stopRecording(runtimeBridge: RuntimeBridge) {
    runtimeBridge.onStopRecording()
}
