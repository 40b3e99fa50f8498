/*
 * Serializable age split into optional day, month and year strings, each null when missing.
 */
package com.pelvarel.mobileapp.core.data.account.model

import kotlinx.serialization.Serializable

@Serializable
data class AgeResponse(
    val days: String? = null,
    val months: String? = null,
    val years: String? = null,
)
