/*
 * Holds one applied promotion for kotlinx.serialization; every field defaults to null, so absent
 * keys decode cleanly, and isMember alone stays mutable after decoding.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import kotlinx.serialization.Serializable

@Serializable
data class AppliedPromotions(
    val description: String? = null,
    val code: String? = null,
    val promoCode: String? = null,
    val discountAmount: DiscountAmount? = null,
    var isMember: Boolean? = null,
)
