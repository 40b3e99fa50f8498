package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A response entity class for AppliedCoupons.
 */
@Parcelize
data class AppliedCoupons(
  val code: String? = null
) : Parcelable
