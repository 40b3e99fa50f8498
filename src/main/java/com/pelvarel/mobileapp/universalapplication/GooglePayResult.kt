/*
 * Possible Google Pay outcomes: canceled, failed, or succeeded with a billing address, an optional
 * shipping address, user info, a payload, and state and country code strings.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.UserInfo

sealed class GooglePayResult {
   data object Canceled : GooglePayResult()

   data object Failure : GooglePayResult()

   data class Success(
      val billingAddress: CartAddress,
      val shippingAddress: CartAddress? = null,
      val userInfo: UserInfo,
      val payload: String,
      val state: String,
      val countryCode: String
   ) : GooglePayResult()
}
