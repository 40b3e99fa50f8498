package com.pelvarel.mobileapp.analyticsmanager

/**
 * Holds name-value pairs in insertion order. Values may be null.
 */
class AnalyticsContextParametersBuilder {
    private val parameters = mutableListOf<Pair<String, Any?>>()

}
