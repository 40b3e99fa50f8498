/*
 * Serializable category response: categories must be present when decoding, while updatedTimestamp
 * may be omitted.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.models

import kotlinx.serialization.Serializable

@Serializable
data class ShoeSizePrefsResponse(
    val categories: List<CategoryResponse>,
    val updatedTimestamp: String? = null
)
