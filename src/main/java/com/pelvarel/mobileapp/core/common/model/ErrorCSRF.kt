/*
 * Serializable error body in which every field defaults to null, so missing keys still decode; the
 * JSON key "type" fills errorType.
 */
package com.pelvarel.mobileapp.core.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorCSRF(
    val code: Int? = null,
    val title: String? = null,
    val details: String? = null,
    val message: String? = null,
    val reason: String? = null,
    @SerialName("type")
    val errorType: String? = null,
    val subject: String? = null,
)
