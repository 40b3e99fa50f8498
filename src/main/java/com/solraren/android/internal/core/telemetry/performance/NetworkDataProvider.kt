// SharedFlowImpl is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.internal.core.telemetry.performance

import com.solraren.android.core.features.http.HttpResponse
import com.solraren.android.internal.core.telemetry.event.TelemetryNetworkEvent
import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * Exposes HTTP responses from the shared flow as network telemetry events through NetworkFlow.
 */
internal class NetworkDataProvider(networkFlow: SharedFlowImpl<HttpResponse>): MetricSource<TelemetryNetworkEvent> {
    override val name = "network"

    /**
     * This is built at construction, but nothing is collected until NetworkFlow.collect runs.
     */
    override val flow = NetworkFlow(networkFlow, this)
}
