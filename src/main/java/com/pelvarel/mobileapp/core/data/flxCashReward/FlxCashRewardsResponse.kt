package com.pelvarel.mobileapp.core.data.flxCashReward

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields decode to null.
 */
@Serializable
data class FlxCashRewardsResponse(
    val itemCount: Int? = null,
    val pageCount: Int? = null,
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    @SerialName("rewards")
    val reward: List<Reward>? = null,
)
