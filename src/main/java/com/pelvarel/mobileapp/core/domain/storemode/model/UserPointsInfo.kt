/*
 * Holds loyalty points, reward count, flxNumber and tier; every field is nullable.
 */
package com.pelvarel.mobileapp.core.domain.storemode.model

data class UserPointsInfo(
    val points: Int? = null,
    val availableRewards: Int? = null,
    val flxNumber: String? = null,
    val tier: String? = null
)
