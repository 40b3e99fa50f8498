/*
 * Serializable error body holding an optional list of ErrorCSRF entries, left null when the field
 * is absent.
 */
package com.pelvarel.mobileapp.core.common.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val errors: List<ErrorCSRF>? = null
)
