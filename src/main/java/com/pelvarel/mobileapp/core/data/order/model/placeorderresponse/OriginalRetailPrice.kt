package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Nothing here checks that formattedValue matches value; either may be null.
 */
@Parcelize
public data class OriginalRetailPrice(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
) : Parcelable
