package com.pelvarel.mobileapp.analyticsmanager

/**
 * Holds service-name / parameter-map pairs in insertion order. Parameter values may be null.
 */
class AnalyticsContextParametersBuilder {
    private val parameters = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun add(name: String, value: Map<String, Any?>) {
        parameters.add(name to value)
    }

    // A name added twice keeps its first position and its last value.
    fun build(): Map<String, Map<String, Any?>> = parameters.toMap()
}
