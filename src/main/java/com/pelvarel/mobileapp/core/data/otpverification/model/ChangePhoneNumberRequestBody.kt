/*
 * Serializable request body carrying the OTP, its verificationSid and the new mobile number.
 */
package com.pelvarel.mobileapp.core.data.otpverification.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangePhoneNumberRequestBody(
    val otp: String,
    val verificationSid: String,
    val mobileNumber: String
)
