/*
 * Holds the code of a coupon applied to the bag, serializable with kotlinx.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import kotlinx.serialization.Serializable

@Serializable
data class AppliedCoupon(val code: String)
