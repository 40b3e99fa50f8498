package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Same shape as ShippingAmount; a missing value stays null rather than zero.
 */
@Parcelize
data class TotalAmountDeductedFromGiftcard(
    val currencyIso: String? = null,

    val formattedValue: String? = null,

    val value: Double? = null
) : Parcelable
