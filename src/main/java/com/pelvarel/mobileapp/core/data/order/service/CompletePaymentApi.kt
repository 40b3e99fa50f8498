/*
 * Declares the HTTP POST that completes payment for a cart. siteId fills the {siteId} path segment
 * and the PlaceOrderRequest is sent as the JSON body. The reply is exposed as a Flow of
 * PlaceOrderResponse.
 */
package com.pelvarel.mobileapp.core.data.order.service

import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CompletePaymentApi: PelvaRelRequest{
    @POST("/zgw/carts/co-cart-aggregation-service/site/{siteId}/cart/completePayment")
    fun completePayment(@Path("siteId") siteId:String,@Body placeOrderRequest : PlaceOrderRequest): Flow<PlaceOrderResponse>
}
