package com.pelvarel.mobileapp.analyticsmanager

/**
 * params apply to every service. contextParams are keyed by service, then by parameter name.
 */
abstract class AnalyticsEvent(
    val eventName: String,
    val params: Map<String, Any> = emptyMap(), // event specific parameters
    val contextParams: Map<String, Map<String, Any>> = emptyMap(), // service specific parameters
)
