/*
 * Serializable reservation ID, status and status code; their null defaults let missing keys still
 * decode.
 */
package com.pelvarel.mobileapp.core.domain.releases.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelEntryMapper(
    val reservationId: String? = null,
    val status: String? = null,
    val statusCode: Int? = null,
)
