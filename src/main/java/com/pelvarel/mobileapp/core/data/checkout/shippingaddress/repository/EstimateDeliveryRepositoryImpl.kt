/*
 * Carries out the delivery mode update by passing the request body, together with the injected
 * site identifier, to an API object built from restApi. The upstream work is moved onto the IO
 * dispatcher, so the result is a Flow the caller can collect from any context.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.estimateddeliveryrequestmodel.EstimateDeliveryRequestBody
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.service.EstimatedDeliveryApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class EstimateDeliveryRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val siteId: String,
) : EstimateDeliveryRepository {
    /**
     * This is a custom getter, so restApi.create runs again on every access instead of once at
     * construction.
     */
    private val estimatedDeliveryApi get() =
        restApi.create(EstimatedDeliveryApi::class.java)

    override fun updateDeliveryMode(
        estimateDeliveryRequestBody: EstimateDeliveryRequestBody,
    ): Flow<UpdateBagResponse> {
        // siteId goes first and the body second. flowOn changes only the upstream context, so the
        // collector keeps its own dispatcher.
        return estimatedDeliveryApi.updateDeliveryMode(siteId, estimateDeliveryRequestBody)
            .flowOn(ioDispatcher)
    }
}
