/*
 * Builds a forgot-password request through the shared REST client and runs the upstream of the
 * resulting flow on the injected IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.forgotpassword.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.forgotpassword.model.ForgotPasswordBody
import com.pelvarel.mobileapp.core.data.forgotpassword.service.ForgotPasswordApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ForgotPasswordRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi
) : ForgotPasswordRepository {

    override fun forgotPassword(body: ForgotPasswordBody): Flow<Unit> {
        // A new service proxy is created on each call instead of being kept in a field.
        val service = restApi.create(ForgotPasswordApi::class.java)
        val response = service.forgotPassword(body)
        // flowOn changes only the upstream context, so the caller's collector keeps its own
        // dispatcher.
        return response.flowOn(ioDispatcher)
    }
}
