/*
 * Retrofit service for order history: a POST whose full path is given at call time through @Url,
 * with the parsed response delivered as a Flow.
 */
package com.pelvarel.mobileapp.core.data.myorders.service

import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface MyOrdersApi : PelvaRelRequest {

    @POST
    fun getOrderHistory(
        @Url url: String,
        @Body body: RequestBody
    ): Flow<OrderHistoryResponse>
}
