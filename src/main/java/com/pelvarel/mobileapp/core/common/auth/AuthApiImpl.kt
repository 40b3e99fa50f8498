/*
 * Implements AuthApi by passing through the flow from AuthService and running its upstream work on
 * the injected IO dispatcher.
 */
package com.pelvarel.mobileapp.core.common.auth

import com.pelvarel.mobileapp.core.common.auth.service.AuthService
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.model.auth.RedirectUrlModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class AuthApiImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val authService: AuthService,
) : AuthApi {
    /**
     * flowOn moves only the service's flow onto the IO dispatcher; collectors still receive values
     * in their own context, and no request starts until collection.
     */
    override fun redirectUrlFlow(): Flow<RedirectUrlModel> =
        authService.getRedirectUrl().flowOn(ioDispatcher)
}
