/*
 * Holds the sign-up details as plain values. Only birthdayMonth may be null, and the two opt-in
 * flags are required booleans.
 */
package com.pelvarel.mobileapp.core.data.enrollment.model

data class EnrollmentInfo(
    val firstName: String,
    val lastName: String,
    val birthdayMonth: String?,
    val zipCode: String,
    val email: String,
    val password: String,
    val mobileNumber: String,
    val flxEmailOptIn: Boolean,
    val loyaltyOptIn: Boolean
)
