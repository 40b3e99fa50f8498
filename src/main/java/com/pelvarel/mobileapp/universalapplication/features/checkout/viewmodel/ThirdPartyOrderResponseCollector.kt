/*
 * Handles each order response by merging it with the stored one, then saving it as success state
 * and reporting it to analytics.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse

internal class ThirdPartyOrderResponseCollector(
    private val model: EstimateDeliveryViewModel,
) : suspend (PlaceOrderResponse) -> Unit {
    override suspend fun invoke(value: PlaceOrderResponse) {
        // Read before setState below replaces it, so this is the older response.
        val previous = model.currentState.orderResponse
        // Without groupings in the new response, fill the missing data from the earlier one
        val response =
            if (value.fulfillmentGroupings.isNullOrEmpty() && previous != null) {
                // Groupings come wholesale from the previous response; the other two fields keep
                // new non-null values, e.g. new quantity 3 over 5 gives 3, null gives 5.
                value.copy(
                    fulfillmentGroupings = previous.fulfillmentGroupings,
                    pickupItemsQuantity = value.pickupItemsQuantity ?: previous.pickupItemsQuantity,
                    pickUpPersonInfo = value.pickUpPersonInfo ?: previous.pickUpPersonInfo,
                )
            } else {
                value
            }
        // State is set before analytics, and both get the same enriched response.
        model.setState(ThirdPartyPlaceOrderSuccessUpdate(response))
        model.sendAnalyticsDataForOrderCompleted(response)
    }
}
