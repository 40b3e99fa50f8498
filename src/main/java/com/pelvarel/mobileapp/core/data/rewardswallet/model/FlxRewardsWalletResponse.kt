/*
 * Holds the rewards wallet reply, an optional error message plus an optional wallet list, both
 * null when absent.
 */
package com.pelvarel.mobileapp.core.data.rewardswallet.model

import kotlinx.serialization.Serializable

@Serializable
data class FlxRewardsWalletResponse(
    val errorMessage: String? = null,
    val wallet: List<Wallet>? = null
)
