package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A response entity class for AppliedPromotions.
 */
@Parcelize
data class AppliedPromotions(
  val code: String? = null,
  val description: String? = null,
  val promoType: String? = null
) : Parcelable
