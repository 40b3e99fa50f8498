/*
 * Holds a money amount as currency code, display text and number, all optional, for JSON and
 * Parcel use.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BalanceAmount(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
):Parcelable
