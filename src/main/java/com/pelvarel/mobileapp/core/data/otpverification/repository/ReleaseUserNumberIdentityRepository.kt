/*
 * Declares the phone-number change and verification operations as flows: the two initiate calls
 * yield a ChangeUserIdentityResponse, and the two confirm calls yield only Unit.
 */
package com.pelvarel.mobileapp.core.data.otpverification.repository

import com.pelvarel.mobileapp.core.data.otpverification.model.ChangePhoneNumberRequestBody
import com.pelvarel.mobileapp.core.data.otpverification.model.ChangeUserIdentityResponse
import com.pelvarel.mobileapp.core.data.otpverification.model.InitiateChangePhoneNumberRequestBody
import com.pelvarel.mobileapp.core.data.otpverification.model.VerifyPhoneNumberRequestBody
import kotlinx.coroutines.flow.Flow

interface ReleaseUserNumberIdentityRepository {
    fun initiateChangePhoneNumber(
        body: InitiateChangePhoneNumberRequestBody
    ): Flow<ChangeUserIdentityResponse>

    /**
     * Takes no argument, unlike initiateChangePhoneNumber, so nothing is sent to start
     * verification.
     */
    fun initiatePhoneNumberVerification(): Flow<ChangeUserIdentityResponse>

    /**
     * The change call takes a ChangePhoneNumberRequestBody and the verify call takes an otp body.
     */
    fun changePhoneAndOtpVerification(body: ChangePhoneNumberRequestBody): Flow<Unit>
    fun verifyPhoneAndOtpVerification(body: VerifyPhoneNumberRequestBody): Flow<Unit>
}
