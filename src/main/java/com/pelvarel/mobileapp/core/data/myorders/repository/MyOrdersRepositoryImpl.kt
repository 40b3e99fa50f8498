/*
 * Fetches order history by POSTing an empty JSON body through a service created from RestApi. The
 * endpoint path comes from a feature flag read through OrdersUrlSwitcher, and the request runs on
 * the injected IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.myorders.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import com.pelvarel.mobileapp.core.data.myorders.service.MyOrdersApi
import com.pelvarel.mobileapp.core.data.orderdetails.OrdersUrlSwitcher
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MyOrdersRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val ordersUrlSwitcher: OrdersUrlSwitcher
) : MyOrdersRepository {
    /**
     * The flag is read on every call, so a changed flag applies to the next request. Only a value
     * equal to true picks the newer path; false or null falls back to the legacy path.
     */
    override fun getOrderHistory(): Flow<OrderHistoryResponse> {
        // The endpoint is a POST, so an empty JSON object is sent as the body.
        val requestBody = "{}".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        val service = restApi.create(MyOrdersApi::class.java)
        // The orders experience feature flag selects the newer endpoint
        val url = if (ordersUrlSwitcher.featureFlagsManager.getFlagValue(false, "feature_orders_experience") == true) {
            "/zgw/orders-experience/v0/accounts/orders"
        } else {
            "apigate/users/orders/history"
        }
        // flowOn moves the upstream request onto the IO dispatcher, while collectors keep their
        // own context.
        return service.getOrderHistory(url, requestBody).flowOn(ioDispatcher)
    }
}
