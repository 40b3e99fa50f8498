/*
 * Serializable sign-in body that writes userId under the JSON key "uid".
 */
package com.pelvarel.mobileapp.core.data.signIn.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInRequest(
    @SerialName("uid")
    val userId: String,
    val password: String,
)
