/*
 * A serializable request body that carries an email and a mobile number, both required.
 */
package com.pelvarel.mobileapp.core.data.enrollment.model

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentOtpRequestBody(val email: String, val mobileNumber: String)
