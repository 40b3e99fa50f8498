/*
 * Serializable request body pairing an entered otp with its verificationSid.
 */
package com.pelvarel.mobileapp.core.data.otpverification.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneNumberRequestBody(val otp: String, val verificationSid: String)
