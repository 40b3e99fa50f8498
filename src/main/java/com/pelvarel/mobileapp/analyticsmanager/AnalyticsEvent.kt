package com.pelvarel.mobileapp.analyticsmanager

/**
 * params apply to every service. contextParams are keyed by service, then by parameter name.
 * Values may be null; a null value is sent as a JSON null.
 */
abstract class AnalyticsEvent(
    val eventName: String,
    val params: Map<String, Any?> = emptyMap(), // event specific parameters
    val contextParams: Map<String, Any?> = emptyMap(), // service specific parameters
    val priority: Int = 0,
)
