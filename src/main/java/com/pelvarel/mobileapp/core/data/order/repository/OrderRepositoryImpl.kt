/*
 * Implements the order contract by forwarding each request to its HTTP service along with the
 * injected siteId. Clearing the bag goes to the database DAO instead.
 */
package com.pelvarel.mobileapp.core.data.order.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.core.data.order.service.CompletePaymentApi
import com.pelvarel.mobileapp.core.data.order.service.PlaceOrderApi
import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class OrderRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val placeOrderApi: PlaceOrderApi,
    private val updateBagDao: UpdateBagDao,
    private val completePaymentApi: CompletePaymentApi,
    private val siteId : String) : OrderRepository {

    override fun clearBag() {
        // Runs directly on the caller's thread, because this is a plain non-suspending call with
        // no dispatcher switch, unlike the two network methods.
        updateBagDao.clear()
    }

    /**
     * flowOn shifts the upstream request work onto the IO dispatcher, while collection stays in
     * the collector's own context.
     */
    override fun placeOrder(placeOrderRequest : PlaceOrderRequest): Flow<PlaceOrderResponse> = placeOrderApi.placeNewOrder(siteId,placeOrderRequest)
        .flowOn(ioDispatcher)

    /**
     * Uses the same body and response types as placeOrder; only the endpoint differs.
     */
    override fun completePayment(placeOrderRequest : PlaceOrderRequest): Flow<PlaceOrderResponse> = completePaymentApi.completePayment(siteId, placeOrderRequest)
        .flowOn(ioDispatcher)
}
