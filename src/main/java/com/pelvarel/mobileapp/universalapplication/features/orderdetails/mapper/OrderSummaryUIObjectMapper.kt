/*
 * Turns order detail and updated bag responses into OrderSummaryUIObject values for the order
 * summary display, with text amounts ready to show. Order details map field by field, with gift
 * cards taken off the total. Bag responses go through one of two builders: toOrderSummaryUI fills
 * empty or zero amounts with fallbacks unless the user has reached checkout, and
 * toPaymentTaxCalculationUI passes the response values through. Private helpers sum quantities and
 * discounts, rebuild currency strings from a parsed symbol, and use showOrHideItem to blank
 * amounts with no non-zero digit. The functions keep no state and can be called in any order.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.mapper

import android.content.Context
import com.pelvarel.mobileapp.core.common.addDashPrefix
import com.pelvarel.mobileapp.core.common.formatWithGrouping
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.parseCurrency
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.AppliedOrderPromotion
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.fulfillmentTypes
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject

/**
 * Zero or empty amounts become null so their rows can be hidden.
 * fromBagScreen is true only while the order has no number yet.
 */
fun OrderDetailResponse.toOrderSummaryUI(context: Context): OrderSummaryUIObject {
    return OrderSummaryUIObject(
        orderSubTotalValue = this.netAmountFormatted,
        orderTotalItems = calculateTotalItemsForOrderSummary(this.lineItems),
        flxCashValue = this.loyaltyCashAmountFormatted.showOrHideItem(),
        discountsValue = this.discountAmountFormatted.addDashPrefix().showOrHideItem(),
        shippingFormattedValue = this.shipAmountFormatted,
        shippingValue = this.shipAmount?.toDouble(),
        orderTaxValue = this.taxAmountFormatted,
        orderTotalText = getLocalizedString(AppResources.string.order_total_text, context),
        orderTotalValue = this.formattedOrderTotalAfterGiftVoucher(),
        fromBagScreen = orderNumber.isNullOrEmpty(),
        giftCardAmount = this.giftCardAmountFormatted.showOrHideItem()
    )
}

/**
 * When hasNavigatedToCheckoutScreen is true, tax, total, loyalty and gift card amounts pass
 * through as the response gives them. When it is false, the bag view swaps empty or zero values
 * for fallbacks: tax text, the pre-tax total, or null.
 */
fun UpdateBagResponse.toOrderSummaryUI(
    context: Context, hasNavigatedToCheckoutScreen: Boolean = false
): OrderSummaryUIObject {
    val tax =
        if (hasNavigatedToCheckoutScreen) {
            totalTax?.formattedValue
        } else {
            // showOrHideItem first turns a zero tax into null, so a tax of "0.00" is tested as
            // null here, not as the text "0.00".
            if (!totalTax?.formattedValue?.showOrHideItem()
                    .isMeaningful()
            ) {
                getLocalizedString(AppResources.string.bag_tax_calculated_at_checkout_text,context)
            } else {
                totalTax?.formattedValue
            }
        }
    val orderTotal =
        if (hasNavigatedToCheckoutScreen) {
            totalBalanceWithTax?.formattedValue
        } else {
            // The total skips showOrHideItem, so a zero total with tax is kept as long as
            // isMeaningful accepts it. Otherwise it falls back to totalPrice.
            if (!totalBalanceWithTax?.formattedValue.isMeaningful()) {
                totalPrice?.formattedValue
            } else {
                totalBalanceWithTax?.formattedValue
            }
        }
    val loyaltyDiscount =
        if (hasNavigatedToCheckoutScreen) {
            totalLoyaltyDiscounts?.formattedValue
        } else {
            if (!totalLoyaltyDiscounts?.formattedValue?.showOrHideItem().isMeaningful()) {
                null
            } else {
                totalLoyaltyDiscounts?.formattedValue
            }
        }
    val giftCardAmount =
        if (hasNavigatedToCheckoutScreen) {
            cartPayments
                ?.gfPaymentInfo
                ?.totalAmountToBeDeducted
                ?.formattedValue
        } else {
            // Same zero-to-null filter as loyalty cash, applied to the gift card deduction.
            if (!cartPayments
                    ?.gfPaymentInfo
                    ?.totalAmountToBeDeducted
                    ?.formattedValue
                    ?.showOrHideItem()
                    .isMeaningful()
            ) {
                null
            } else {
                cartPayments
                    ?.gfPaymentInfo
                    ?.totalAmountToBeDeducted
                    ?.formattedValue
            }
        }
    // True when at least one item is PICKUP_IN_STORE or SHIP_TO_STORE; null cartItems give false.
    val hasPickupItems =
        (
            cartItems?.firstOrNull {
                (
                    it.fulfillmentType == "PICKUP_IN_STORE" ||
                        it.fulfillmentType == "SHIP_TO_STORE"
                )
            }
        ) != null
// Uses the shared fulfillmentTypes collection, not the literals above, and gives false when
// cartItems is null.
val hasShipToStoreItems = cartItems?.any { fulfillmentTypes.contains(it.fulfillmentType) } ?: false
    // Holds true when a shipping address is present.
    val isShippingAddressNull = shippingAddress != null
    return OrderSummaryUIObject(
        orderSubTotalValue = subTotalWithTax?.formattedValue,
        orderTotalItems = totalUnitCount ?: 0,
        flxCashValue = loyaltyDiscount,
        discountsValue = getProductDiscount(appliedProductPromotions, this),
        shippingFormattedValue = deliveryCost?.formattedValue,
        shippingValue = deliveryCost?.value,
        orderTaxValue = tax,
        orderTotalValue = orderTotal,
        promoCodeValue = getPromoCodeTotalDiscount(this),

    orderTotalText = getLocalizedString(AppResources.string.order_total_text,context) ,

        appliedCoupons = appliedCoupons?.mapNotNull { it.code } ?: listOf(),
        fromBagScreen = !hasNavigatedToCheckoutScreen,
        giftCardAmount = giftCardAmount,
        hasStorePickUpItem = hasPickupItems,
        hasShipToMeItems = hasShipToStoreItems,
        selectedDeliveryModeCode = deliveryModeOptions?.firstOrNull { it.selected == true }?.deliveryModeCode,
        hasShippingAddress = isShippingAddressNull
    )
}

/**
 * Builds the summary from raw response values, with none of the bag fallbacks. Discounts come from
 * totalDiscounts instead of the per-product promotions. promoCodeValue, orderTotalText and
 * fromBagScreen are not passed, so they take the object's defaults.
 */
fun UpdateBagResponse.toPaymentTaxCalculationUI(): OrderSummaryUIObject {
    return OrderSummaryUIObject(
        giftCardAmount =
        cartPayments
            ?.gfPaymentInfo
            ?.totalAmountToBeDeducted
            ?.formattedValue,
        hasStorePickUpItem =
        (
            cartItems?.firstOrNull {
                (
                    it.fulfillmentType == "PICKUP_IN_STORE" ||
                        it.fulfillmentType == "SHIP_TO_STORE"
                )
            }
        ) != null,
        hasShipToMeItems = cartItems?.any { fulfillmentTypes.contains(it.fulfillmentType) } ?: false,
        hasShippingAddress = shippingAddress != null,
        orderSubTotalValue = subTotalWithTax?.formattedValue,
        orderTotalItems = totalUnitCount ?: 0,
        discountsValue = getDiscountFormattedValue(totalDiscounts),
        orderTaxValue = totalTax?.formattedValue,
        orderTotalValue = totalBalanceWithTax?.formattedValue,
        flxCashValue = totalLoyaltyDiscounts?.formattedValue,
        shippingFormattedValue = deliveryCost?.formattedValue,
        shippingValue = deliveryCost?.value,
        appliedCoupons = appliedCoupons?.mapNotNull { it.code } ?: listOf(),
        selectedDeliveryModeCode = deliveryModeOptions?.firstOrNull { it.selected == true }?.deliveryModeCode
    )
}

private fun calculateTotalItemsForOrderSummary(lineItems: List<LineItem>?): Int =
    lineItems?.sumOf { it.orderQuantity?.toInt() ?: 0 } ?: 0

/**
 * Only the item's first applied promotion is checked. It adds its discount only when its code
 * equals promoCode, and otherwise adds 0.0.
 */
private fun getDiscountAmountForPromoCode(
    cartItem: CartItem,
    promoCode: String
): Double {
    val appliedPromotions = cartItem.appliedPromotions?.firstOrNull()
    return if (appliedPromotions != null && appliedPromotions.code == promoCode) {
        appliedPromotions.discountAmount?.value ?: 0.0
    } else {
        0.0
    }
}

/**
 * Only the first applied coupon is used. The result is "" when there is no coupon, no cart items
 * or no matching discount. For example, items with 5.0 and 2.5 off under that coupon give 7.5,
 * which is formatted with grouping, prefixed by the symbol and dashed.
 */
private fun getPromoCodeTotalDiscount(promo: UpdateBagResponse): String? {
    val promoCode = promo.appliedCoupons?.firstOrNull()?.code ?: return ""

    val sum =
        promo.cartItems
            ?.sumOf { cartItem ->
                getDiscountAmountForPromoCode(cartItem, promoCode)
            } ?: return ""
    // The symbol comes from subTotal, then totalPrice, and is left out when neither parses.
    val currencySymbol =
        promo.subTotal?.formattedValue.parseCurrency()?.symbol
            ?: promo.totalPrice?.formattedValue.parseCurrency()?.symbol
            ?: ""

    return if (sum == 0.0) {
        ""
    } else {
        (currencySymbol + sum.formatWithGrouping()).addDashPrefix()
    }
}

/**
 * Sums every product promotion, counting null amounts as 0.0. It returns "" instead of null when
 * the total is exactly zero.
 */
private fun getProductDiscount(
    appliedProductPromotions: List<AppliedOrderPromotion>?,
    bagResponse: UpdateBagResponse
): String {

    val totalDiscountAmount =
        appliedProductPromotions?.sumOf { (it.discountAmount?.value ?: 0.0) }
            ?: 0.0
val symbol = bagResponse.subTotal?.formattedValue.parseCurrency()?.symbol
        ?: bagResponse.totalPrice?.formattedValue.parseCurrency()?.symbol ?: ""

    return if (totalDiscountAmount == 0.toDouble()) {
        ""
    }else{
        (symbol + totalDiscountAmount.formatWithGrouping()).addDashPrefix()
    }
}

/**
 * A gift card amount that is null or not numeric counts as 0.0, and the server-formatted total is
 * returned unchanged.
 */
private fun OrderDetailResponse.formattedOrderTotalAfterGiftVoucher(): String? {
    val amount = this.giftCardAmount?.toDoubleOrNull() ?: 0.0
    return if (amount == 0.0) {
        this.orderTotalFormatted
    } else {
        val totalFormatted = this.orderTotal?.toDouble()?.let { it - amount }
        // The currency symbol parsed from the formatted total is reused, else no symbol is used.
        // For example, orderTotal "120.00" and gift card "20" give that symbol plus 100.0
        // formatted with grouping.
        (orderTotalFormatted.parseCurrency()?.symbol ?: "") + totalFormatted.formatWithGrouping()
    }
}

/**
 * Null is returned when discounts is null or its value is exactly zero. A null value falls through
 * to the digit filter on the formatted text. Any kept text gets a dash prefix, so "5.00" becomes
 * "-5.00".
 */
private fun getDiscountFormattedValue(discounts: CartTotalPrice?): String? {
    val totalParsedValue =
        when {
            discounts == null -> null
            discounts.value?.toDouble() == 0.0 -> null
            else -> discounts.formattedValue.showOrHideItem()
        }
    return totalParsedValue?.addDashPrefix()
}

// Keeps the amount only when it is non-empty and contains a non-zero digit.
private fun String?.showOrHideItem(): String? =
    if (!this.isNullOrEmpty() && this.any { it in '1'..'9' }) this else null
