/*
 * Builds the analytics event sent when payment details are entered, taking most values from an
 * optional UpdateBagResponse. As in the order-completed event, the event class calls
 * buildParameters while building its superclass arguments. buildParameters fills a fresh
 * AnalyticsParametersBuilder through the addParameters extension. Here eventAction goes through
 * the builder as its final parameter instead of being added to the map afterwards.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CartItemList
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

object PaymentInfoEnteredAnalyticsEvent {

    /**
     * Payment Info Entered
     */
    class PaymentInfoEnteredEvent(
        event: String,
        updateBagResponse: UpdateBagResponse? = null,
        product: List<CartItemList>? = null,
        paymentMethod: String,
        eventAction: String,
        commonAnalytics: Map<String, Map<String, Any?>>,
        isGiftCard: Boolean = false
    ) : AnalyticsEvent(
        event,
        buildParameters(
            updateBagResponse,
            paymentMethod,
            product,
            isGiftCard,
            eventAction
        ),
        commonAnalytics
    )

    /**
     * Build the map of parameters from the payment info entered method
     */
    private fun buildParameters(
        updateBagResponse: UpdateBagResponse?,
        paymentMethod: String,
        product: List<CartItemList>?,
        isGiftCard: Boolean,
        eventAction: String
    ): Map<String, Any?> {
        val parameterMap = AnalyticsParametersBuilder()
        parameterMap.addParameters(
            updateBagResponse,
            paymentMethod,
            product,
            isGiftCard,
            eventAction
        )
        return parameterMap.parameters.toMap()
    }

    private fun AnalyticsParametersBuilder.addParameters(
        updateBagResponse: UpdateBagResponse?,
        paymentMethod: String,
        product: List<CartItemList>?,
        isGiftCard: Boolean,
        eventAction: String
    ) {
        // When the response or the field is missing, the text fields cart_id, coupon and currency
        // fall back to "". The numeric fields below pass null through to addParameter instead.
        addParameter(updateBagResponse?.cartId ?: "", "cart_id")
        // Only the first applied coupon is reported; an empty coupon list gives "".
        addParameter(
            updateBagResponse?.appliedCoupons?.firstOrNull()?.code ?: "",
            "coupon"
        )
        // The currency comes from totalPrice, while the value key below comes from
        // totalPriceWithTax.
        addParameter(updateBagResponse?.totalPrice?.currencyIso ?: "", "currency")
        addParameter(updateBagResponse?.totalDiscounts?.value, "discount")
        addParameter(updateBagResponse?.totalLoyaltyDiscounts?.value, "flxCash")
        addParameter(paymentMethod, "paymentMethod")
        addParameter(product, "products")
        addParameter(updateBagResponse?.deliveryCost?.value, "shipping")
        addParameter(updateBagResponse?.totalUnitCount, "quantity")
        addParameter(updateBagResponse?.totalTax?.value, "tax")
        addParameter(updateBagResponse?.totalPrice?.value, "totalBasePrice")
        addParameter(updateBagResponse?.totalPriceWithTax?.value, "value")
        addParameter(
            updateBagResponse?.totalBalanceWithoutTax?.value,
            "valueWithoutTax"
        )
        // isGiftCard is a plain Boolean that defaults to false, so callers that leave it out never
        // add the giftCard key.
        if (isGiftCard) {
            addParameter("giftcard", "giftCard")
        }
        addParameter(eventAction, "eventAction")
    }
}
