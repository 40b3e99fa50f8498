/*
 * Serializable request body for sending an OTP, with its JSON keys taken from shared constants.
 */
package com.pelvarel.mobileapp.core.data.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendOtpBody(
    @SerialName(ACTION_TYPE)
    val actionType: String,
    @SerialName(MOBILE_NUMBER)
    val mobileNumber: String?,
)
