/*
 * Serializable reward record; every field defaults to null, so keys missing from the input decode
 * as null.
 */
package com.pelvarel.mobileapp.core.data.flxCashReward

import kotlinx.serialization.Serializable

@Serializable
data class Reward(
    val value: Int? = null,
    val id: String? = null,
    val numPoints: Int? = null,
    val formattedValue: String? = null,
    val formattedNumPoints: String? = null
)
