/*
 * Holds the cart snapshot used during checkout as one kotlinx.serialization model: line items,
 * delivery-mode choices, addresses, payment data, applied promotions and the price totals. Every
 * property has a default, so a payload that omits a key still decodes, with the missing value
 * becoming null.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.PaymentInstallments
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.AppliedCoupon
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.AppliedOrderPromotion
import kotlinx.serialization.Serializable

/**
 * cartItems is the only collection that cannot be null; it defaults to an empty list, so callers
 * can iterate it directly. Product and order promotions share the AppliedOrderPromotion shape, and
 * pickUpPersonInfo keeps its entries as untyped string pairs.
 */
@Serializable
data class CheckoutCartResponse(
    val cartId: String? = null,
    val cartItems: List<CartItem> = emptyList(),
    val deliveryModeOptions: List<CartDeliveryModes>? = null,
    val selectedDeliveryModeCode: String? = null,
    val totalUnitCount: Int? = null,
    val cartMerged: Boolean? = null,
    val appliedCoupons: List<AppliedCoupon>? = null,
    val appliedOrderPromotions: List<AppliedOrderPromotion>? = null,
    val appliedProductPromotions: List<AppliedOrderPromotion>? = null,
    val user: CartUser? = null,
    val pickUpPersonInfo: Map<String, String>? = null,
    val shippingAddress: CartAddress? = null,
    val billingAddress: CartAddress? = null,
    val cartPayments: CartPayments? = null,
    val eligiblePaymentTypesForCart: List<String>? = null,
    val paymentInstallments: PaymentInstallments? = null,
    val subTotal: CartTotalPrice? = null,
    val deliveryCost: CartTotalPrice? = null,
    val totalTax: CartTotalPrice? = null,
    val totalDiscounts: CartTotalPrice? = null,
    val totalPrice: CartTotalPrice? = null,
    val totalPriceWithTax: CartTotalPrice? = null,
    val totalBalanceWithTax: CartTotalPrice? = null,
    val totalBalanceWithoutTax: CartTotalPrice? = null,
    val containsGiftCard: Boolean? = null,
    val subTotalWithTax: CartTotalPrice? = null,
    val cartEligibleForDiscount: Boolean? = null,
)
