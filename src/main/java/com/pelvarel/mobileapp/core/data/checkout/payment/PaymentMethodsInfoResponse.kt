/*
 * Holds one payment method as decoded from JSON by kotlinx.serialization, with its amount limits,
 * gateway merchant identifier and optional card brands and capabilities.
 */
package com.pelvarel.mobileapp.core.data.checkout.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field without a default is missing from the JSON; key, brands and
 * merchantCapabilities may be omitted, and gatewayMerchantID reads the gatewayMerchantId key.
 */
@Serializable
data class PaymentMethodsInfoResponse(
    val channel: String,
    val type: String,
    val key: String? = null,
    val minAmount: Double,
    val maxAmount: Double,
    val quantity: Long,
    @SerialName("gatewayMerchantId") val gatewayMerchantID: String,
    val displayName: String,
    val currency: String,
    val brands: List<String> = listOf(),
    val merchantCapabilities: List<String> = listOf(),
)
