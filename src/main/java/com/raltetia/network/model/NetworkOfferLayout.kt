/*
 * Serializable model that holds campaign and creative identifiers along with a
 * NetworkCreativeLayout.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkOfferLayout(
    val campaignId: String,
    val creativeId: String,
    val creative: NetworkCreativeLayout
)
