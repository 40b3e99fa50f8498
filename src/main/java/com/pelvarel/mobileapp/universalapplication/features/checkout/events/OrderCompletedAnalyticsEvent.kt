/*
 * Builds the analytics event sent when an order completes, taking its parameters from
 * PlaceOrderData plus a currency code. The nested event class builds those parameters while its
 * superclass constructor arguments are evaluated. buildParameters fills a fresh
 * AnalyticsParametersBuilder through the private addParameters extension, then converts what was
 * collected into a map. eventAction is joined with the + operator after the build, so a same-named
 * key from the builder would be replaced by it.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData

object OrderCompletedAnalyticsEvent {

    class OrderCompletedEvent(
        event: String,
        placeOrderData: PlaceOrderData,
        eventAction: String,
        commonAnalytics: Map<String, Map<String, Any?>>,
        currency: String
    ) : AnalyticsEvent(
        event,
        buildParameters(
            placeOrderData,
            currency
        ) + ("eventAction" to eventAction),
        commonAnalytics
    )

    /**
     * Build the map of parameters from the completed order data
     */
    private fun buildParameters(
        placeOrderData: PlaceOrderData,
        currency: String
    ): Map<String, Any?> {
        val parameterMap = AnalyticsParametersBuilder()

        parameterMap.addParameters(placeOrderData, currency)

        /**
         * Each call gets its own builder, so parameters from one event never reach another.
         */
        return parameterMap.parameters.toMap()
    }

    /**
     * Keys are fixed strings that mostly match the PlaceOrderData field names; how a null value is
     * stored is decided inside addParameter.
     */
    private fun AnalyticsParametersBuilder.addParameters(data: PlaceOrderData, currency: String) {
        addParameter(data.coupon, "coupon")
        addParameter(currency, "currency")
        addParameter(data.discount, "discount")
        addParameter(data.flxCash, "flxCash")
        addParameter(data.orderTotal, "orderTotal")
        addParameter(data.orderTotalWithTax, "orderTotalWithTax")
        addParameter(data.orderTotalWithoutTax, "orderTotalWithoutTax")
        addParameter(data.orderTotalwoTaxShipping, "orderTotalwoTaxShipping")
        addParameter(data.orderId, "order_id")
        addParameter(data.orderTotal, "orderTotal")
        addParameter(data.paymentMethod, "paymentMethod")
        addParameter(data.products, "products")
        addParameter(data.revenue, "revenue")
        addParameter(data.shipping, "shipping")
        addParameter(data.shippingMethod, "shippingMethod")
        addParameter(data.skus, "skus")
        addParameter(data.subTotal, "subTotal")
        addParameter(data.tax, "tax")
        addParameter(data.total, "total")
        addParameter(data.totalQty, "totalQty")
        // Pickup fields
        addParameter(data.fulfillmentType, "fulfillmentType")
        addParameter(data.pickupStoreId, "pickupStoreId")
        addParameter(data.pickupLocationName, "pickupLocationName")
        addParameter(data.pickupItemsQuantity, "pickupItemsQuantity")
        // hasGiftCard is compared with == true, so both null and false leave the giftCard key out.
        if (data.hasGiftCard == true) {
            // The value is always the literal "giftcard", so the key acts as a flag rather than
            // carrying order data.
            addParameter("giftcard", "giftCard")
        }
    }
}
