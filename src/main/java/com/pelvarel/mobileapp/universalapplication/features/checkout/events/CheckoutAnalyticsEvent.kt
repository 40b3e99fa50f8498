/*
 * Builds the analytics events sent during checkout: a CheckoutEvent whose name and action come
 * from the caller, and a fixed "Order Submitted" event. CheckoutEvent's parameters are assembled
 * by checkoutParameters from the bag response, and its products list is produced by
 * getParsedProductsAnalytics.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

object CheckoutAnalyticsEvent {
    class CheckoutEvent(
        event: String,
        eventAction: String,
        model: UpdateBagResponse,
        paymentMethod: String,
        commonAnalytics: Map<String, Map<String, Any?>>,
        currency: String,
    ) : AnalyticsEvent(
        event,
        checkoutParameters(
            eventAction,
            model,
            paymentMethod,
            currency,
        ),
        commonAnalytics
    )

    /**
     * Apart from commonAnalytics, this event carries no bag data and always sends eventAction
     * "submitted".
     */
    class PlaceOrderEvent(
        commonAnalytics: Map<String, Map<String, Any?>>,
    ) : AnalyticsEvent(
        "Order Submitted",
        mapOf("eventAction" to "submitted"),
        commonAnalytics
    )
}

/**
 * Currency comes from the caller rather than from the bag. Quantity sums each cart item's quantity
 * as an Int, counting null as 0; for example, items with quantities 2 and null give 2, and a null
 * cartItems list gives null.
 */
private fun checkoutParameters(
    eventAction: String,
    model: UpdateBagResponse,
    paymentMethod: String,
    currency: String,
) = mapOf(
    "eventAction" to eventAction,
    "cart_id" to model.cartId,
    "couponCode" to model.appliedCoupons?.firstOrNull()?.code.orEmpty(),
    "currency" to currency,
    "shipping_method" to (model.deliveryModeOptions?.firstOrNull()?.name.orEmpty()),
    "discount" to model.totalDiscounts?.value,
    "flxCash" to "",
    "paymentMethod" to paymentMethod,
    "quantity" to model.cartItems?.sumOf { it.quantity?.toInt() ?: 0 },
    "revenue" to model.subTotal?.value,
    "tax" to model.totalTax?.value,
    "value" to model.totalPriceWithTax?.value,
    "valueWithoutTax" to model.totalBalanceWithoutTax?.value,
    "products" to getParsedProductsAnalytics(model)
)
