/*
 * Carries a numeric response code plus optional errors, identifier and warnings, each defaulting
 * to null when absent from the input.
 */
package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponseMeta(
    val code: Int,
    val errors: List<ApiError>? = null,
    val monetateId: String? = null,
    val warnings: List<ApiWarning>? = null,
)
