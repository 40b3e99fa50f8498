/*
 * A serializable campaign link, stamped by default with its creation time in epoch milliseconds.
 */
package com.pelvarel.mobileapp.analyticsmanager.marketing.model

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class MarketingCampaign(
    val url: String,
    val timestamp: String = Instant.now().toEpochMilli().toString()
)
