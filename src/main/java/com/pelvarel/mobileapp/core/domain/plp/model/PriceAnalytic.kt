/*
 * Serializable pair of an optional formatted string and numeric value; each defaults to null when
 * absent.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import kotlinx.serialization.Serializable

@Serializable
data class PriceAnalytic(
    val formattedValue: String? = null,
    val value: Double? = null
)
