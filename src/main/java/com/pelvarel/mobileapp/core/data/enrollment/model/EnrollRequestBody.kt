/*
 * Serializable payload for an enrollment request: name, mobile number, postal code, source,
 * language and two email opt-in flags.
 */
package com.pelvarel.mobileapp.core.data.enrollment.model

import kotlinx.serialization.Serializable

/**
 * Every field is non-null with no default, so callers must supply all eight.
 */
@Serializable
data class EnrollRequestBody(
    val firstName: String,
    val lastName: String,
    val mobileNumber: String,
    val postalCode: String,
    val enrollmentSource: String,
    val preferredLanguage: String,
    val marketingEmailOptIn: Boolean,
    val flxEmailOptIn: Boolean,
)
