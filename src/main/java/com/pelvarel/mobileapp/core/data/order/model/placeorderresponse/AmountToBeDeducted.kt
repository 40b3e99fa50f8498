package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A response entity class for AmountToBeDeducted.
 */
@Parcelize
data class AmountToBeDeducted(
  val currencyIso: String? = null,
  val formattedValue: String? = null,
  val value: Double? = null
) : Parcelable
