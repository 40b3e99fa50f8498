/*
 * Serializable rate and count pair; each field defaults to null when absent from the input.
 */
package com.pelvarel.mobileapp.core.data.shop.model

import kotlinx.serialization.Serializable

@Serializable
data class Rating(
    val rate: Double? = null,
    val count: Int? = null
)
