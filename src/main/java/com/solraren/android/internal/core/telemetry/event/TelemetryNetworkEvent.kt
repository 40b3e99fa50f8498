package com.solraren.android.internal.core.telemetry.event

/**
 * One network sample of the telemetry's network metric (NetworkFlow makes one per response).
 */
internal data class TelemetryNetworkEvent(
    val url: String,
    val startTime: Long,
    val responseTime: Long,
    val isError: Boolean,
)
