/*
 * Serializable model that pairs a campaign identifier with a NetworkCreative value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkOffer(
    val campaignId: String,
    val creative: NetworkCreative
)
