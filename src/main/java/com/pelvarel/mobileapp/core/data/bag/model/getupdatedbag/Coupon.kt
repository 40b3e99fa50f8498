/*
 * Holds one coupon for kotlinx.serialization; all five fields default to null, so absent keys
 * decode cleanly, and expiration stays an unparsed String.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import kotlinx.serialization.Serializable

@Serializable
data class Coupon(
    val rewardId: String? = null,
    val formattedValue: String? = null,
    val couponId: String? = null,
    val expiration: String? = null,
    val selected: Boolean? = null,
)
