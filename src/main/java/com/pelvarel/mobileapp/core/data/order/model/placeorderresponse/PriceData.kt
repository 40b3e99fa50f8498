/*
 * Holds one price from an order-placement response as raw and display-formatted amounts,
 * serializable and passable between Android components as a Parcelable.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key in the serialized input leaves that field null.
 */
@Parcelize
@Serializable
data class PriceData(
    val currencyIso: String? = null,
    val formattedOriginalPrice: String? = null,
    val originalPrice: Double? = null,
    val formattedValue: String? = null,
    val value: Double? = null
) : Parcelable
