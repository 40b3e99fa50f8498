/*
 * Builds an OrderDetailsApi client from RestApi on each call and picks the endpoint path from a
 * feature flag read through OrdersUrlSwitcher's flags manager. Because the flag is read on every
 * call, a changed value applies to the next request. Both methods return the API's Flow with
 * flowOn, so the upstream network work runs on the injected IO dispatcher while collection stays
 * in the caller's context.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailResponse
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderStatusRequest
import com.pelvarel.mobileapp.core.data.orderdetails.service.OrderDetailsApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class OrderDetailsRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val ordersUrlSwitcher: OrdersUrlSwitcher
) : OrderDetailsRepository {

    // The "feature_orders_experience" flag (off by default) selects the newer orders endpoints.
    override fun fetchOrderStatus(orderNumber: String, email: String): Flow<OrderDetailResponse> =
        restApi.create(OrderDetailsApi::class.java).orderStatus(
            if (ordersUrlSwitcher.featureFlagsManager.getFlagValue(false, "feature_orders_experience") == true) {
                "/zgw/orders-experience/v0/orders/status"
            } else {
                "apigate/users/orders/status"
            },
            OrderStatusRequest(orderNumber, email)
        ).flowOn(ioDispatcher)

    /**
     * Unlike the status paths, these paths end in a slash because OrderDetailsApi appends the id
     * directly. For example, "apigate/users/orders/" plus "123" gives "apigate/users/orders/123".
     */
    override fun fetchOrderDetails(orderId: String): Flow<OrderDetailResponse> =
        restApi.create(OrderDetailsApi::class.java).orderDetails(
            if (ordersUrlSwitcher.featureFlagsManager.getFlagValue(false, "feature_orders_experience") == true) {
                "/zgw/orders-experience/v0/accounts/orders/"
            } else {
                "apigate/users/orders/"
            },
            orderId
        ).flowOn(ioDispatcher)

}
