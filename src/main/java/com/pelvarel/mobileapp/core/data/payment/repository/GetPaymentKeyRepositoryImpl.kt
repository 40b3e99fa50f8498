/*
 * Implements the key repository by obtaining a GetPaymentKeyApi service from RestApi on each call
 * and moving its request onto the injected IO dispatcher. Both methods follow the same path, and
 * neither transforms the response.
 */
package com.pelvarel.mobileapp.core.data.payment.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.payment.model.ClientKeyResponse
import com.pelvarel.mobileapp.core.data.payment.model.PaymentKeyResponse
import com.pelvarel.mobileapp.core.data.payment.service.GetPaymentKeyApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetPaymentKeyRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
) : GetPaymentKeyRepository {
    override fun getPaymentKey(): Flow<PaymentKeyResponse> {
        // flowOn moves only the upstream request onto ioDispatcher, while collectors keep their
        // own context, so callers may collect on the main thread.
        return restApi.create(GetPaymentKeyApi::class.java).getPaymentKey().flowOn(ioDispatcher)
    }

    override fun getClientKey(): Flow<ClientKeyResponse> {
        return restApi.create(GetPaymentKeyApi::class.java).getClientKey().flowOn(ioDispatcher)
    }
}
