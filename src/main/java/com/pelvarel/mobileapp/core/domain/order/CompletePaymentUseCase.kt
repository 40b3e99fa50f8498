/*
 * Completes payment for an order request and returns the repository's response flow, adding a bag
 * clear for each response the flow emits.
 */
package com.pelvarel.mobileapp.core.domain.order

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.core.data.order.repository.OrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CompletePaymentUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val orderRepository: OrderRepository
) : DefaultUseCase<PlaceOrderResponse, PlaceOrderRequest>() {

    /**
     * map is lazy, so nothing is cleared until the flow is collected and a response arrives; if
     * the repository flow throws, the clear is skipped.
     */
    override fun run(params: PlaceOrderRequest) =
        orderRepository.completePayment(
            placeOrderRequest = params
        ).map {
            // Each emitted response triggers a background cart cleanup before being passed on
            coroutineScope.launch {
                // The clear runs in the injected scope, so the response is passed on without
                // waiting for it to finish.
                orderRepository.clearBag()
            }
            it
        }
}
