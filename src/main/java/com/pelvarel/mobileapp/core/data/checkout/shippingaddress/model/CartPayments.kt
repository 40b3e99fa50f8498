/*
 * Groups a cart's PayPal, GF and loyalty payments into one serializable value.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Each payment defaults to null, so any of them may be absent.
 */
@Serializable
data class CartPayments (
    val paypalPayment: PayPalPayment? = null,
    val gfPaymentInfo: CartGfPaymentInfo? = null,
    val loyaltyPointsPayment: CartLoyaltyPaymentInfo? = null
)
