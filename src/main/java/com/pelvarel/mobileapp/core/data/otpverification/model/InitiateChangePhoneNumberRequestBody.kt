/*
 * Serializable request body whose single required field is mobileNumber.
 */
package com.pelvarel.mobileapp.core.data.otpverification.model

import kotlinx.serialization.Serializable

@Serializable
data class InitiateChangePhoneNumberRequestBody(
    val mobileNumber: String
)
