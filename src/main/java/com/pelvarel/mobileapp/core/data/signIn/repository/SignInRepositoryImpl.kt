/*
 * Implements SignInRepository by creating SignInApi through RestApi and calling its signIn with
 * the fixed path "zgw/auth" plus the request body, keeping no state between calls.
 */
package com.pelvarel.mobileapp.core.data.signIn.repository

import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.signIn.SignInUrlSwitcher
import com.pelvarel.mobileapp.core.data.signIn.model.SignInRequest
import com.pelvarel.mobileapp.core.data.signIn.service.SignInApi
import com.pelvarel.mobileapp.core.network.RestApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SignInRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val restApi: RestApi,
    signInUrlSwitcher: SignInUrlSwitcher,
) : SignInRepository {

    /**
     * flowOn moves only the upstream API flow onto ioDispatcher, while downstream collectors keep
     * their own context.
     */
    override fun signIn(body: SignInRequest): Flow<SignInResponse> =
        restApi.create(SignInApi::class.java)
            .signIn("zgw/auth", body)
            .flowOn(ioDispatcher)
}
