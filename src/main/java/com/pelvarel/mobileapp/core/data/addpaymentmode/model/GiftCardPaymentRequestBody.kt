/*
 * Request body for adding a gift card; either field may be null.
 */
package com.pelvarel.mobileapp.core.data.addpaymentmode.model

import kotlinx.serialization.Serializable

@Serializable
data class GiftCardPaymentRequestBody(
    val number: String?,
    val pin: String?
)
