/*
 * Declares Retrofit POST endpoints for signing in and for starting an email step of account
 * migration, each returning a Flow.
 */
package com.pelvarel.mobileapp.core.data.signIn.service

import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse
import com.pelvarel.mobileapp.core.data.confirmyouraccount.model.ConfirmYourAccountRequest
import com.pelvarel.mobileapp.core.data.signIn.model.SignInRequest
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface SignInApi: PelvaRelRequest {
    @POST
    fun signIn(
        @Url url: String,
        @Body signInRequest: SignInRequest
    ): Flow<SignInResponse>
    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL.
     */
    @POST("/zgw/customer-core/v5/customers/auth/migration/initiate-email")
    fun initiateEmail(
        @Body confirmYourAccountRequest: ConfirmYourAccountRequest
    ):Flow<Unit>
}
