/*
 * Implements reservation cancellation by asking RestApi for the ReleasePdpApi service on each call
 * and returning its flow. The flow's upstream request work is moved onto the injected IO
 * dispatcher.
 */
package com.pelvarel.mobileapp.core.data.releasesPDP.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.releasesPDP.service.ReleasePdpApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class ReleasePdpRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi
) : ReleasePdpRepository {

    /**
     * flowOn changes only the upstream context, so collectors keep running in their own context.
     */
    override fun cancelEntry(reservationId: String) =
        restApi.create(ReleasePdpApi::class.java).cancelEntry(reservationId).flowOn(ioDispatcher)
}
