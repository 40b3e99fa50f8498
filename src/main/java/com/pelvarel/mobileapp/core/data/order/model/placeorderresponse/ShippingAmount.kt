/*
 * Holds a currency code, a preformatted display string and a numeric amount, all optional.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The formatted string and numeric value are separate fields that this class does not check
 * against each other.
 */
@Parcelize
@Serializable
data class ShippingAmount(
    val currencyIso: String? = null,

    val formattedValue: String? = null,

    val value: Double? = null
) : Parcelable
