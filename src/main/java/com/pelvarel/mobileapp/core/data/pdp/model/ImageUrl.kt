/*
 * Serializable image data with a nullable base and a variants list that defaults to empty when
 * missing.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageUrl(
    val base: String? = null,
    val variants: List<String> = emptyList()
)
