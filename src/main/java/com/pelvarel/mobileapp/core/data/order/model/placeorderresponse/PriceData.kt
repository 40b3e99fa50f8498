package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so absent price fields stay null.
 */
@Parcelize
data class PriceData(
    val currencyIso: String? = null,
    val formattedOriginalPrice: String? = null,
    val originalPrice: Double? = null,
    val formattedValue: String? = null,
    val value: Double? = null
) : Parcelable
