/*
 * Same three nullable price fields as TotalPrice, kept as a distinct type; @Parcelize generates
 * the Parcelable code so instances can travel in Android Bundles.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TotalPriceWithTax(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null,
) : Parcelable
