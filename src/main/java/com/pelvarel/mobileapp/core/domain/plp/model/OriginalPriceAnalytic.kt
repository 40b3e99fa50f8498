/*
 * Serializable pair of an optional display string and numeric value; fields missing from input
 * decode as null.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import kotlinx.serialization.Serializable

@Serializable
data class OriginalPriceAnalytic(
    val formattedValue: String? = null,
    val value: Double? = null
)
