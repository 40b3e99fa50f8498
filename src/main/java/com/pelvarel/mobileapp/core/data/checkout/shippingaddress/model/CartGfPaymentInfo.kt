/*
 * Serializable cart payment data pairing per-gift-card entries with an overall amount to deduct;
 * both fields default to null, so either may be missing when decoding.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class CartGfPaymentInfo(
    val giftCardPayment: List<CartGiftCardPaymentInfo>? = null,
    val totalAmountToBeDeducted: CartTotalsPrice? = null

)
