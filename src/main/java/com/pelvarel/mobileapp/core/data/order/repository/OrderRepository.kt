/*
 * Contract for checkout: clear the locally stored bag, and place an order or complete payment.
 * Both network calls take the same request and return the server's response as a Flow.
 */
package com.pelvarel.mobileapp.core.data.order.repository

import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    fun clearBag()
    fun placeOrder(placeOrderRequest : PlaceOrderRequest): Flow<PlaceOrderResponse>
    fun completePayment(placeOrderRequest : PlaceOrderRequest): Flow<PlaceOrderResponse>
}
