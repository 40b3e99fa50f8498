/*
 * Builds the analytics events for viewing the cart and for changing an item's quantity. Each event
 * passes a flat parameter map and the shared commonAnalytics map to the AnalyticsEvent base
 * constructor. Both classes compute their parameters at construction, through private top-level
 * functions that feed key/value pairs into an AnalyticsParametersBuilder and then copy its
 * parameters into a map. String fields from the bag response fall back to empty strings through
 * orEmpty, while missing amounts stay null.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CartViewedData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductAddedData
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

object CartViewAnalyticsEvent {
    /**
     * The bag response is nullable, so a cart view can be reported without bag data. In that case
     * every bag-derived parameter becomes an empty string or null, while products and
     * savedForLater still come from cartViewedData.
     */
    class CartViewEvent(
        event: String,
        updateBagResponse: UpdateBagResponse?,
        cartViewedData: CartViewedData,
        eventAction: String,
        commonAnalytics: Map<String, Map<String, Any?>>
    ) : AnalyticsEvent(event, cartViewParameters(updateBagResponse, cartViewedData, eventAction), commonAnalytics)

    /**
     * The event name is fixed to "Product Added", and eventAction defaults to "add" when the
     * caller omits it. The constructor takes skus before sku, but they are passed to
     * quantityParameters as sku then skus to match that function's signature.
     */
    class QuantityUpdatedEvent(
        updateBagResponse: UpdateBagResponse,
        productAddedData: ProductAddedData,
        skus: List<String>,
        sku: String?,
        commonAnalytics: Map<String, Map<String, Any?>>,
        eventAction: String = "add"
    ) : AnalyticsEvent(
        "Product Added",
        quantityParameters(updateBagResponse, productAddedData, sku, skus, eventAction = eventAction),
        commonAnalytics
    )
}

private fun cartViewParameters(
    bagResponse: UpdateBagResponse?,
    data: CartViewedData,
    eventString: String,
): Map<String, Any?> = AnalyticsParametersBuilder().apply {
    // addParameter takes the value first and the key second.
    addParameter(bagResponse?.cartId.orEmpty(), "cart_id")
    // Only the first applied coupon is reported; with no coupons, or no coupon list, the key gets
    // an empty string.
    addParameter(bagResponse?.appliedCoupons?.firstOrNull()?.code.orEmpty(), "couponCode")
    addParameter(bagResponse?.totalPrice?.currencyIso.orEmpty(), "currency")
    addParameter(bagResponse?.totalDiscounts?.value, "discount")
    addParameter(bagResponse?.totalLoyaltyDiscounts?.value, "flxCash")
    // In this event payment_method is always sent as an empty string.
    addParameter("", "payment_method")
    addParameter(data.product, "products")
    addParameter(data.savedForLater, "savedForLater")
    addParameter(bagResponse?.deliveryCost?.value, "shipping")
    addParameter(bagResponse?.totalUnitCount, "quantity")
    addParameter(bagResponse?.totalTax?.value, "tax")
    addParameter(bagResponse?.totalPriceWithTax?.value, "value")
    addParameter(bagResponse?.totalBalanceWithoutTax?.value, "valueWithoutTax")
    addParameter(eventString, "eventAction")
}.parameters.toMap()

/**
 * The bag response here is non-null, so only its nested fields need safe calls. Unlike the cart
 * view, the coupon goes under "coupon", shipping uses the formatted string shipAmountFormatted
 * instead of deliveryCost, and price and revenue are added from totalPrice and subTotal.
 */
private fun quantityParameters(
    updateBagResponse: UpdateBagResponse,
    productAddedData: ProductAddedData,
    sku: String?,
    skus: List<String>,
    eventAction: String
): Map<String, Any?> = AnalyticsParametersBuilder().apply {
    addParameter(updateBagResponse.cartId.orEmpty(), "cart_id")
    addParameter(updateBagResponse.appliedCoupons?.firstOrNull()?.code.orEmpty(), "coupon")
    addParameter(updateBagResponse.totalPrice?.currencyIso.orEmpty(), "currency")
    addParameter(updateBagResponse.totalDiscounts?.value, "discount")
    addParameter(updateBagResponse.totalLoyaltyDiscounts?.value, "flxCash")
    addParameter(productAddedData.lastEntryData, "lastEntry")
    addParameter(updateBagResponse.totalPrice?.value, "price")
    addParameter(productAddedData.productData, "products")
    addParameter(updateBagResponse.totalUnitCount, "quantity")
    addParameter(updateBagResponse.subTotal?.value, "revenue")
    addParameter(updateBagResponse.shipAmountFormatted, "shipping")
    addParameter(sku, "sku")
    addParameter(skus, "skus")
    addParameter(updateBagResponse.totalTax?.value, "tax")
    addParameter(updateBagResponse.totalPriceWithTax?.value, "value")
    addParameter(updateBagResponse.totalBalanceWithoutTax?.value, "valueWithoutTax")
    addParameter(eventAction, "eventAction")
}.parameters.toMap()
