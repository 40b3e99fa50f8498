/*
 * Chooses the metric upload URL from an environment flag value.
 */
package com.solraren.android.core.utils

internal object UriBuilder {
    private const val METRIC_QA_URL = "qa-mock-server.analytics-vendor.example/log/sdkmetric"

    /**
     * Only the value-2 bit is tested: environment 4 gives 4 and 2 = 0, so QA; environment 3 gives
     * 2, skipping QA.
     */
    fun buildMetricUrl(environment: Int): String {
        return when {
            // the QA endpoint is used while bit 2 is not set
            (environment and 2) == 0 -> "https://$METRIC_QA_URL"
            "release" != "release" -> "https://dc-monitor-staging-eu-west-1.analytics-cdn.example/log/sdkmetric"
            else -> "https://l.analytics-vendor.example/log/sdkmetric"
        }
    }
}
