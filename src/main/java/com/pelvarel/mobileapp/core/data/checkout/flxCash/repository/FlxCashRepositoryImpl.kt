/*
 * Implements the coupon repository by forwarding each call to FlxCashApi with the siteId captured
 * at construction. It then shifts each returned Flow's upstream work onto the injected IO
 * dispatcher. Callers never pass a site id themselves.
 */
package com.pelvarel.mobileapp.core.data.checkout.flxCash.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.flxCash.service.FlxCashApi
import com.pelvarel.mobileapp.core.network.RestApi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class FlxCashRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val siteId: String
) : FlxCashRepository {

    /**
     * restApi is asked for a FlxCashApi on every repository call, and nothing here caches the
     * result.
     */
    private fun getFlxCashApi() = restApi.create(FlxCashApi::class.java)

    /**
     * flowOn changes only the context of operators upstream of it, so the request runs on
     * ioDispatcher while the collector keeps its own context.
     */
    override fun applyFlxCashAtCheckout(couponId: String): Flow<UpdateBagResponse> =
        getFlxCashApi().applyFlxCashAtCheckout(siteId = siteId, couponId = couponId)
            .flowOn(ioDispatcher)

    override fun getUpdatedCartWithLoyaltyInfo(): Flow<UpdateBagResponse> =
        getFlxCashApi().getUpdatedCartWithLoyaltyInfo(siteId = siteId)
            .flowOn(ioDispatcher)

    override fun removeFlxCashAtCheckout(couponId: String): Flow<UpdateBagResponse> =
        getFlxCashApi().removeFlxCashAtCheckout(siteId = siteId, couponId = couponId)
            .flowOn(ioDispatcher)

}
