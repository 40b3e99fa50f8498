/*
 * Holds an optional client key, which defaults to null when missing.
 */
package com.pelvarel.mobileapp.core.data.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class ClientKeyResponse(
    val clientKey: String? = null
)
