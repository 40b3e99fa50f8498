/*
 * A serializable request body with a single email field, which is a var and can be reassigned.
 */
package com.pelvarel.mobileapp.core.data.enrollment.model

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentRequestBody(var email: String)
