/*
 * Stores an optional current Pageview that activePageview hands back, and onStopRecording clears
 * it.
 */
package io.heap.solraren.csbridge

import com.solraren.android.internal.features.bridge.heap.HeapExternalInterface

import io.heap.core.api.plugin.contract.Source
import io.heap.core.api.plugin.model.Pageview
import io.heap.core.solraren.contract.SolrarenExternalIntegration
import io.heap.core.solraren.contract.SessionTimeoutProvider

import java.util.Date

class SolrarenIntegrationSource : HeapExternalInterface, SolrarenExternalIntegration, SessionTimeoutProvider,
    Source {
    /**
     * This starts as null, and the shown code only ever sets it to null.
     */
    private var pageview: Pageview? = null

    /**
     * sessionId and date are not read, so every caller gets the same stored value.
     */
    override suspend fun activePageview(sessionId: String, date: Date): Pageview? {
        return pageview
    }

    override suspend fun onStopRecording() {
        pageview = null
    }

    class Provider {}
    companion object {}
}
