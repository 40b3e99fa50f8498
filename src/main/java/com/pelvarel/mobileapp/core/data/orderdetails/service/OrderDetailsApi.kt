/*
 * Retrofit declarations for the two order endpoints, where callers pass the path so one interface
 * serves both path sets.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.service

import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderStatusRequest
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface OrderDetailsApi: PelvaRelRequest {

    @POST
    fun orderStatus(
        @Url url: String,
        @Body orderStatusRequest: OrderStatusRequest
    ): Flow<OrderDetailResponse>

    /**
     * The path param "URL" carries the base orders path, e.g. "apigate/users/orders/" or
     * "/zgw/orders-experience/v0/accounts/orders/", followed by the order number.
    */
    @GET("{URL}{orderNumber}")
    fun orderDetails(
        @Path(value = "URL", encoded = true) url: String,
        @Path("orderNumber") orderNumber: String
    ): Flow<OrderDetailResponse>
}
