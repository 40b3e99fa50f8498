// SharedFlowImpl is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.internal.core.telemetry.performance

import com.solraren.android.core.features.http.HttpResponse
import com.solraren.android.internal.core.telemetry.event.TelemetryNetworkEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * A cold Flow that turns each HttpResponse arriving on the shared flow into a
 * TelemetryNetworkEvent for its collector.
 */
internal class NetworkFlow(private val sharedFlow: SharedFlowImpl<HttpResponse>, private val provider: NetworkDataProvider): Flow<TelemetryNetworkEvent> {
    /**
     * Suspends for as long as the shared-flow collection runs, which doesn't finish on its own.
     */
    override suspend fun collect(collector: FlowCollector<TelemetryNetworkEvent>) {
        // responseTime is end minus start, so 1000 and 1250 give 250, and isError negates
        // isSuccess.
        sharedFlow.collect { result ->
            val networkEvent = TelemetryNetworkEvent(
                url = result.body,
                startTime = result.requestStartTime,
                responseTime = result.requestEndTime - result.requestStartTime,
                isError = !result.isSuccess
            )
            collector.emit(networkEvent)
        }
    }
}
