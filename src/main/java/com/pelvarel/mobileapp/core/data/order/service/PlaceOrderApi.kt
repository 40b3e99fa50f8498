/*
 * Declares the HTTP POST that places an order, shaped like the payment call. siteId goes into the
 * path, the request becomes the body, and the response comes back as a Flow.
 */
package com.pelvarel.mobileapp.core.data.order.service

import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PlaceOrderApi: PelvaRelRequest{
    @POST("/zgw/carts/co-cart-aggregation-service/site/{siteId}/cart/placeOrder")
    fun placeNewOrder(@Path("siteId") siteId:String,@Body placeOrderRequest : PlaceOrderRequest): Flow<PlaceOrderResponse>
}
