/*
 * Declares the POST endpoint that sends a forgot-password body in the request and exposes the
 * result as a flow of Unit.
 */
package com.pelvarel.mobileapp.core.data.forgotpassword.service

import com.pelvarel.mobileapp.core.data.forgotpassword.model.ForgotPasswordBody
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgotPasswordApi : PelvaRelRequest {
    /**
     * The path has no leading slash, so Retrofit resolves it against the client's base URL.
     */
    @POST("apigate/v5/forgottenpasswordtokens")
    fun forgotPassword(@Body forgotPasswordBody: ForgotPasswordBody): Flow<Unit>
}
