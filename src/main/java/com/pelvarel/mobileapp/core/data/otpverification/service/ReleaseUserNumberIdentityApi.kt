/*
 * Retrofit declarations for four POST endpoints under one accounts-experience path, each returning
 * a Flow. A Flow return type needs a Retrofit call adapter that can produce Flow results.
 */
package com.pelvarel.mobileapp.core.data.otpverification.service

import com.pelvarel.mobileapp.core.data.otpverification.model.ChangePhoneNumberRequestBody
import com.pelvarel.mobileapp.core.data.otpverification.model.ChangeUserIdentityResponse
import com.pelvarel.mobileapp.core.data.otpverification.model.InitiateChangePhoneNumberRequestBody
import com.pelvarel.mobileapp.core.data.otpverification.model.VerifyPhoneNumberRequestBody
import com.pelvarel.mobileapp.core.network.impl.pelvarel.PelvaRelRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

interface ReleaseUserNumberIdentityApi : PelvaRelRequest {

    /**
     * First step of a phone change. The given body becomes the request content.
     */
    @POST("/zgw/accounts-experience/v1/accounts/change-phone/initiate")
    fun changePhoneNUmber(
        @Body body: InitiateChangePhoneNumberRequestBody
    ): Flow<ChangeUserIdentityResponse>

    @POST("/zgw/accounts-experience/v1/accounts/verify-phone/initiate")
    fun initiatePhoneNUmber(): Flow<ChangeUserIdentityResponse>

    /**
     * Completes a phone change. Any response content is not modelled, since the result type is
     * Unit.
     */
    @POST("/zgw/accounts-experience/v1/accounts/change-phone")
    fun changePhoneAndOtpVerification(
        @Body body: ChangePhoneNumberRequestBody
    ): Flow<Unit>

    /**
     * Completes phone verification with the otp body. It likewise returns Unit.
     */
    @POST("/zgw/accounts-experience/v1/accounts/verify-phone")
    fun verifyPhoneAndOtpVerification(
        @Body body: VerifyPhoneNumberRequestBody
    ): Flow<Unit>
}
