/*
 * Serializable response model whose single field, verificationSid, must be present when decoding.
 */
package com.pelvarel.mobileapp.core.data.otpverification.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeUserIdentityResponse(val verificationSid: String)
