/*
 * Holds a price as currency code, display text and a Double amount; each field defaults to null,
 * so decoded JSON may omit any of them.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TotalPrice(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null,
) : Parcelable
