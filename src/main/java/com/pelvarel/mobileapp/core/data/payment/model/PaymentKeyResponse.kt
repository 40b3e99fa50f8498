/*
 * Reads the serialized "pKey" field into paymentKey, which is required and non-null.
 */
package com.pelvarel.mobileapp.core.data.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentKeyResponse(
    @SerialName("pKey")
    val paymentKey: String
)
