/*
 * Carries a cart's loyalty reward payment as serializable data, with points and value kept as
 * strings.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that lacks it still decodes.
 */
@Serializable
class CartLoyaltyPaymentInfo(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val rewardId: String? = null,
    val points: String? = null,
    val value: String? = null
)
