package com.pelvarel.mobileapp.analyticsmanager

/**
 * Unlike AnalyticsEvent, both maps here are untyped, so keys need not be strings.
 */
abstract class AnalyticsScreen(
    val name: String,
    val params: Map<*, *>, // event specific parameters
    val contextParams: Map<*, *>, // service specific parameters
)
