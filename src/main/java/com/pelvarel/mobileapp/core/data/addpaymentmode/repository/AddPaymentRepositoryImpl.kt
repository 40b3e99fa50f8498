/*
 * Sends gift-card add and remove calls through the shared REST client using the injected site id.
 * Both methods return the service flow with its upstream moved onto the IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.addpaymentmode.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.addpaymentmode.model.GiftCardPaymentRequestBody
import com.pelvarel.mobileapp.core.data.addpaymentmode.service.AddPaymentModeApi
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The site id is passed in by the Hilt module, since this constructor parameter carries no
 * qualifier.
 */
class AddPaymentRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val siteId: String
) : AddPaymentRepository {

    /**
     * Exposes the same IO dispatcher that both flows use, so callers can run related work on it.
     */
    override val dispatcher: CoroutineDispatcher get() = ioDispatcher

    override fun addGiftPaymentMode(giftCardPaymentRequestBody: GiftCardPaymentRequestBody): Flow<UpdateBagResponse> {
        // A new service proxy is built on each call. flowOn applies only to the work upstream of
        // it, so the request runs on IO while collection stays in the caller's context.
        return restApi.create(
            AddPaymentModeApi::class.java
        ).addGiftPaymentMode(siteId, giftCardPaymentRequestBody).flowOn(ioDispatcher)
    }

    override fun removeGiftPaymentMode(giftCardNumber: String): Flow<UpdateBagResponse> {
        // The card number is passed through unchanged and becomes a query parameter on the
        // request.
        return restApi.create(
            AddPaymentModeApi::class.java
        ).removeGiftPaymentMode(siteId, giftCardNumber).flowOn(ioDispatcher)
    }
}
