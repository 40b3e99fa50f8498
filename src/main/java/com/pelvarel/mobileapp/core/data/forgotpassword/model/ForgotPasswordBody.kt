/*
 * Serializable body with one nullable user id that has no default, so it must always be supplied.
 */
package com.pelvarel.mobileapp.core.data.forgotpassword.model

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordBody(
    val userId: String?
)
