/*
 * Per-unit price with currency code, formatted text and numeric amount, each null when absent,
 * decodable by kotlinx.serialization and parcelable.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UnitPrice(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null,
) : Parcelable
