/*
 * Retrofit endpoint declarations for the payment key and the client key; both are parameterless
 * GET requests that return their response as a Flow.
 */
package com.pelvarel.mobileapp.core.data.payment.service

import com.pelvarel.mobileapp.core.data.payment.model.ClientKeyResponse
import com.pelvarel.mobileapp.core.data.payment.model.PaymentKeyResponse
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface GetPaymentKeyApi : PelvaRelRequest {
    @GET("apigate//payment/key")
    fun getPaymentKey(): Flow<PaymentKeyResponse>

    @GET("apigate/client-key")
    fun getClientKey(): Flow<ClientKeyResponse>
}
