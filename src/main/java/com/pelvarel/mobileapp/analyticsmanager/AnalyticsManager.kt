/*
 * Analytics sink contract; every method defaults to doing nothing, so implementers override only
 * what they handle.
 */
package com.pelvarel.mobileapp.analyticsmanager

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

interface AnalyticsManager {
    suspend fun trackEvent(event: AnalyticsEvent) {}
    suspend fun identifyEvent(identify: AnalyticsIdentify) {}
    fun onBagUpdated(response: UpdateBagResponse) {}
    suspend fun trackScreen(screen: AnalyticsScreen) {}
}
