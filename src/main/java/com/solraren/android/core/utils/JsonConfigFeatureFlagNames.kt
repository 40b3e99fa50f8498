package com.solraren.android.core.utils

/**
 * The names of the project configuration's feature flags that the library checks (Configuration.isEnabled and
 * CoreModule.isFeatureEnabled callers); the settings screen lists them.
 */
internal object JsonConfigFeatureFlagNames {
    val names: Array<String> = arrayOf(
        "disable_analytics_tap_on_scrolling",
        "exposure_metrics",
        "heatmap",
        "heatmap_compose",
        "log_monitoring",
        "log_recording_status",
        "webview_disable_tag_injection",
    )
}
