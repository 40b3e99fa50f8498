package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnitPrice(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null,
) : Parcelable
