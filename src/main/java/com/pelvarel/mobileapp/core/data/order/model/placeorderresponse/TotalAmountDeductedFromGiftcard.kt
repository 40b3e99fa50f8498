/*
 * Uses the same shape as ShippingAmount: an optional currency code, formatted text and numeric
 * value.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A null value means the amount was absent from the payload, not that it was zero.
 */
@Parcelize
@Serializable
data class TotalAmountDeductedFromGiftcard(
    val currencyIso: String? = null,

    val formattedValue: String? = null,

    val value: Double? = null
) : Parcelable
