/*
 * Serializable loyalty account record; every field is nullable and defaults to null, so keys
 * missing from decoded input become null.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyInfoResponse(
    val flxNumber: String? = null,
    val isActive: Boolean? = null,
    val loyaltyJoinDate: String? = null,
    val loyaltyLifetime: Int? = null,
    val points: Int? = null,
    val tier: String? = null,
    val topAvailableReward: String? = null
)
