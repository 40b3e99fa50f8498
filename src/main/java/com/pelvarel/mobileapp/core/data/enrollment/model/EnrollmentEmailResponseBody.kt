/*
 * Serializable response whose only field, status, is null when the payload omits it.
 */
package com.pelvarel.mobileapp.core.data.enrollment.model

import kotlinx.serialization.Serializable

@Serializable
data class EnrollmentEmailResponseBody(
    val status: String? = null,
)
