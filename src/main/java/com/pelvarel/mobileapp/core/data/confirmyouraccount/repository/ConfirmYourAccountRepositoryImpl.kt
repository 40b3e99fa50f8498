/*
 * Starts the confirmation email by getting a SignInApi service from RestApi and passing the
 * request to its initiateEmail. The resulting flow is moved onto the injected IO dispatcher.
 */
package com.pelvarel.mobileapp.core.data.confirmyouraccount.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.confirmyouraccount.model.ConfirmYourAccountRequest
import com.pelvarel.mobileapp.core.data.signIn.service.SignInApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ConfirmYourAccountRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
) : ConfirmYourAccountRepository {
    /**
     * A SignInApi instance is requested from restApi on every call. flowOn shifts only the
     * upstream work onto ioDispatcher, while collection stays in the caller's context.
     */
    override fun initiateEmail(confirmYourAccountRequest: ConfirmYourAccountRequest) =
        restApi.create(SignInApi::class.java).initiateEmail(confirmYourAccountRequest).flowOn(ioDispatcher)
}
