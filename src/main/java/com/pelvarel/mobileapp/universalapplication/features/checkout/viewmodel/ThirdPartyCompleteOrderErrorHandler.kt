/*
 * Turns a failure from the order flow into a view-model error: the throwable is converted with
 * toFailure and passed to handleError.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ThirdPartyCompleteOrderErrorHandler(
    private val model: EstimateDeliveryViewModel,
) : suspend (FlowCollector<PlaceOrderResponse>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PlaceOrderResponse>,
        e: Throwable,
    ) {
        // Nothing is emitted to the collector, so the failure does not become a response value.
        model.handleError(e.toFailure())
    }
}
