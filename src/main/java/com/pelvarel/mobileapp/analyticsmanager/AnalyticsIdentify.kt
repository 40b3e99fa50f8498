package com.pelvarel.mobileapp.analyticsmanager

/**
 * AnalyticsIdentify object that is dispatched to [AnalyticsManager]
 * @property traits Map a map containing values or custom dimensions
 *      that can correlate with a user.
 */
abstract class AnalyticsIdentify(
    val traits: Map<String, Any?>
)
