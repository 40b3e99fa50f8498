/*
 * Serializable domain model of one payment method: its channel, type, amount range, quantity,
 * merchant identifier and currency.
 */
package com.pelvarel.mobileapp.core.domain.checkout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only key may be absent when decoding, because every other property lacks a default and
 * kotlinx.serialization rejects input that omits it; gatewayMerchantID maps to the serialized name
 * gatewayMerchantId.
 */
@Serializable
data class PaymentMethodInfo(
    val channel: String,
    val type: String,
    val key: String? = null,
    val minAmount: Double,
    val maxAmount: Double,
    val quantity: Long,
    @SerialName("gatewayMerchantId")
    val gatewayMerchantID: String,
    val displayName: String,
    val currency: String
)
