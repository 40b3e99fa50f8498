/*
 * Holds the analytics values for one page view. monetateCampaigns may be null and is null when not
 * passed.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import com.pelvarel.mobileapp.core.data.monetate.model.ImpressionReporting

data class AnalyticsDataModel(
    val currency: String,
    val bannerKey: String,
    val user: User,
    val page: Page,
    val cCoreCustomerId: String,
    val mode: String,
    val monetateEnvironment: String,
    val monetateCampaigns: List<ImpressionReporting>? = null
)
