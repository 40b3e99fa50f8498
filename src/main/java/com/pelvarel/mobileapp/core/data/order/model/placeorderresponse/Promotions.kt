/*
 * Groups applied coupons and applied order promotions as two optional lists of AppliedPromotions.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both lists default to null, so either key may be absent when decoding.
 */
@Parcelize
@Serializable
data class Promotions(
    val appliedCoupons: List<AppliedPromotions>? = null,

    val appliedOrderPromotions: List<AppliedPromotions>? = null
) : Parcelable
