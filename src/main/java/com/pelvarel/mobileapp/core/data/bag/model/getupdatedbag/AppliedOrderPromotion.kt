/*
 * Describes an order promotion applied to the bag, serializable with kotlinx.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import kotlinx.serialization.Serializable

/**
 * discountAmount defaults to null, so input without that field still decodes.
 */
@Serializable
data class AppliedOrderPromotion(
    val description: String,
    val promoType: String,
    val discountAmount: DiscountAmount? = null)
