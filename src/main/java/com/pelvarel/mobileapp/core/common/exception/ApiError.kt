/*
 * Serializable error payload in which only code is non-null; every text field may be null.
 */
package com.pelvarel.mobileapp.core.common.exception

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val code: Int,
    val message: String?,
    val title: String?,
    val details: String? = null,
    val reason: String? = null,
    val type: String? = null,
)
