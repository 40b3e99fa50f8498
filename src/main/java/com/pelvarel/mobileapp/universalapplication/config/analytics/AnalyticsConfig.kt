/*
 * Declares two string getters, one for a tracking ID and one for a tracking URL.
 */
package com.pelvarel.mobileapp.universalapplication.config.analytics

interface AnalyticsConfig {
    fun getTrackingId(): String
    fun getTrackingUrl(): String
}
