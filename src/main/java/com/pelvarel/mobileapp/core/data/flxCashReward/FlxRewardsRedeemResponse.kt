/*
 * Redeem result; absent fields default to null, and the balance stays a String.
 */
package com.pelvarel.mobileapp.core.data.flxCashReward

import kotlinx.serialization.Serializable

@Serializable
data class FlxRewardsRedeemResponse(
    val endingPointsBalance: String? = null,
    val numberOfPointsRedeemed: Int? = null,
)
