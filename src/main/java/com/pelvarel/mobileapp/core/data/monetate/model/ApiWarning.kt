/*
 * Serializable warning with optional message and code; either field decodes as null when absent.
 */
package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiWarning(
    val message: String? = null,
    val code: String? = null,
)
