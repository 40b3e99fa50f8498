/*
 * Serializable error body; both fields default to null when absent.
 */
package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val message: String? = null,
    val code: String? = null
)
