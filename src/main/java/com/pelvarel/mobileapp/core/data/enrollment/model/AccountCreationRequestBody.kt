/*
 * Holds the sign-up fields for a new account as a kotlinx serializable value, so each property
 * becomes a field of the encoded request body.
 */
package com.pelvarel.mobileapp.core.data.enrollment.model

import kotlinx.serialization.Serializable

/**
 * A caller that leaves out marketingEmailOptIn gets false.
 */
@Serializable
data class AccountCreationRequestBody(
    val firstName: String,
    val lastName: String,
    val birthMonth: String?,
    val postalCode: String,
    val email: String,
    val password: String,
    val mobileNumber: String,
    val flxEmailOptIn: Boolean,
    val optIns: String?,
    val flxTcVersion: String,
    val enrollmentSource: String,
    val marketingEmailOptIn: Boolean = false,
)
