/*
 * Carries a place-order request's payment: optional card or third-party details, and required
 * browser info.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderrequest

import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    val ccPaymentInfo: CcPaymentInfo? = null,
    val thirdPartyPayment: ThirdPartyPayment? = null,
    val browserInfo: BrowserInfo
)
