package com.pelvarel.mobileapp.core.data.addpaymentmode.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The IoDispatcher qualifier selects which CoroutineDispatcher binding Hilt injects here.
 */
class AddPaymentRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    private val siteId: String
) : AddPaymentRepository {
}
