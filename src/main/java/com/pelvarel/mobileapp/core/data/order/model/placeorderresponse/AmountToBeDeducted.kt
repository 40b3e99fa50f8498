package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A response entity class for AmountToBeDeducted.
 */
@Parcelize
@Serializable
data class AmountToBeDeducted(
  val currencyIso: String? = null,
  val formattedValue: String? = null,
  val value: Double? = null
) : Parcelable
