/*
 * Hands both payment operations to an API object built from restApi and moves their upstream work
 * onto the injected IO dispatcher. Of the two calls, only the PayPal call sends the site
 * identifier.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.payment.PaymentMethodsInfoResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddPaypalInfoCart
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.service.PaymentsApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class PaymentsRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val siteId: String,
) : PaymentsRepository {
    /**
     * Because this is a getter, restApi.create is called on every access, and no API object is
     * kept between calls.
     */
    private val paymentsApi get() = restApi.create(PaymentsApi::class.java)

    /**
     * Unlike addPaypalInfo, this call sends no site identifier. The list comes straight from the
     * API flow.
     */
    override fun getPaymentMethodsInfo(): Flow<List<PaymentMethodsInfoResponse>> =
        paymentsApi.getPaymentMethodsInfo()
            .flowOn(ioDispatcher)

    /**
     * siteId comes before the cart payload. flowOn keeps the request work off the collector's
     * dispatcher.
     */
    override fun addPaypalInfo(addPaypalInfoCart: AddPaypalInfoCart): Flow<UpdateBagResponse> = paymentsApi.addPaypalInfo(siteId, addPaypalInfoCart).flowOn(ioDispatcher)
}
