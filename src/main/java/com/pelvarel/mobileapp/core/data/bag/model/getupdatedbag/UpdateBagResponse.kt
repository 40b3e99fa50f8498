/*
 * Holds the bag (cart) state that comes back after the cart is updated, decoded by
 * kotlinx.serialization into one immutable data class. It carries cart totals, items, coupons and
 * promotions, delivery, addresses, payments and loyalty data, most as nested model types. Every
 * property has a default, so a JSON body that omits any key still decodes.
 */
package com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag

import com.pelvarel.mobileapp.core.data.bag.model.BagError
import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.PaymentInstallments
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.PriceData
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartDeliveryModes
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartPayments
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PickUpPersonInfo
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to the default shown, null or an empty list. Callers must check both null
 * and empty for appliedCoupons, because a JSON null gives null while an absent key gives an empty
 * list. For appliedOrderPromotions and eligiblePaymentTypesForCart, which are non-nullable, a JSON
 * null fails decoding unless the Json instance coerces input values. Several amounts arrive twice:
 * as a CartTotalPrice object and as a separate formatted string.
 */
@Serializable
data class UpdateBagResponse(
    val totalPrice: CartTotalPrice? = null,
    val totalDiscounts: CartTotalPrice? = null,
    val subTotal: CartTotalPrice? = null,
    val containsGiftCard: Boolean? = null,
    val paymentInstallments: PaymentInstallments? = null,
    val appliedCoupons: List<AppliedCoupon>? = emptyList(),
    val appliedOrderPromotions: List<AppliedOrderPromotion> = emptyList(),
    val appliedProductPromotions: List<AppliedOrderPromotion>? = null,
    val totalTax: CartTotalPrice? = null,
    val selectedDeliveryModeCode: String? = null,
    val totalPriceWithTax: CartTotalPrice? = null,
    val loyaltyRewardRemoved: Boolean? = null,
    val totalBalanceWithTax: CartTotalPrice? = null,
    val cartId: String? = null,
    val totalUnitCount: Int? = null,
    val cartMerged: Boolean? = null,
    val serviceMessage: ServiceMessage? = null,
    val totalLoyaltyDiscounts: CartTotalPrice? = null,
    val totalBalanceWithoutTax: CartTotalPrice? = null,
    val cartItems: List<CartItem>? = null,
    val priceData: PriceData? = null,
    val user: User? = null,
    val loyaltyInfo: LoyaltyInfo? = null,
    val subTotalWithTax: CartTotalPrice? = null,
    val deliveryCost: CartTotalPrice? = null,
    val bagError: List<BagError>? = null,
    val shippingAddress: CartAddress? = null,
    val billingAddress: CartAddress? = null,
    val deliveryModeOptions: List<CartDeliveryModes>? = null,
    val pickUpPersonInfo: PickUpPersonInfo? = null,
    val eligiblePaymentTypesForCart: List<String> = emptyList(),
    val loyaltyCashAmountFormatted: String? = null,
    val giftCardAmountFormatted: String? = null,
    val shipAmountFormatted: String? = null,
    val cartPayments: CartPayments? = null
)
