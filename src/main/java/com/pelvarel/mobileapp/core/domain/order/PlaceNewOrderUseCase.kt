/*
 * Places a new order and returns the repository's response flow, launching a bag clear each time
 * that flow emits a response.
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

class PlaceNewOrderUseCase @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val orderRepository: OrderRepository
) : DefaultUseCase<PlaceOrderResponse, PlaceOrderRequest>() {

    /**
     * The clear happens only when a response is emitted during collection; an empty or failing
     * placeOrder flow leaves the bag untouched.
     */
    override fun run(params: PlaceOrderRequest) =
        orderRepository.placeOrder(
            placeOrderRequest = params
        ).map {
            // Each emitted response triggers a background cart cleanup before being passed on
            coroutineScope.launch {
                // Launched in the injected scope rather than awaited, so the clear's lifetime
                // follows that scope and the response is not delayed.
                orderRepository.clearBag()
            }
            it
        }
}
