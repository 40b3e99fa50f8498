/*
 * Moves the view model into its loading state when invoked, through a ThirdPartyLoadingStateUpdate
 * applied with setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ThirdPartyCompleteOrderLoadingHandler(
    private val model: EstimateDeliveryViewModel,
) : suspend (FlowCollector<PlaceOrderResponse>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PlaceOrderResponse>,
        e: Throwable,
    ) {
        // Both the collector and the throwable are ignored; only the state changes.
        model.setState(ThirdPartyLoadingStateUpdate())
    }
}
