/*
 * Declares readiness, enablement and network-event sending for error analysis, plus a source-only
 * annotation whose companion lists three accepted event source strings.
 */
package com.solraren.android.core.communication.error

import com.solraren.android.core.communication.error.analysis.NetworkEvent

internal interface ErrorAnalysisInterface {
    fun isReady(): Boolean
    fun isEnabled(): Boolean
    fun sendNetworkEvent(networkEvent: NetworkEvent)

    @Retention(AnnotationRetention.SOURCE)
    annotation class NetworkEventSource {
        companion object {
            val sources = listOf("native", "webview", "reactNative")
        }
    }
}
