/*
 * Serializable record of one gift card applied to a cart: its balance, the amount to deduct, its
 * number and its PIN. Each field is nullable and defaults to null, so missing keys still decode.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import kotlinx.serialization.Serializable

@Serializable
data class CartGiftCardPaymentInfo(
    val balanceAmount: CartTotalPrice? = null,
    val amountToBeDeducted: CartTotalPrice? = null,
    val giftCardNumber: String? = null,
    val giftCardPin: String? = null
)
