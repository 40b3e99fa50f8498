package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A response entity class for AppliedPromotions.
 */
@Parcelize
@Serializable
data class AppliedPromotions(
  val code: String? = null,
  val description: String? = null,
  val promoType: String? = null
) : Parcelable
