package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A response entity class for AppliedCoupons.
 */
@Parcelize
@Serializable
data class AppliedCoupons(
  val code: String? = null
) : Parcelable
