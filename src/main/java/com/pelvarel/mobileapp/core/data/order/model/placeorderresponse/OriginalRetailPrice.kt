/*
 * Pairs a currency code, a formatted string and a numeric value as one serializable, parcelable
 * price.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each field may be null.
 */
@Parcelize
@Serializable
public data class OriginalRetailPrice(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
) : Parcelable
