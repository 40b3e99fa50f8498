/*
 * Serializable loyalty details holding banner, message and error texts plus a coupon list, each
 * null when absent.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyInfo(
    val bannerMessage: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val coupons: List<Coupon>? = null
)
