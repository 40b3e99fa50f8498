/*
 * Serializable preferences container whose defaults let decoding succeed when either field is
 * absent.
 */
package com.pelvarel.mobileapp.core.domain.shopprefs.models

import kotlinx.serialization.Serializable

@Serializable
data class ShoeSizeShopPrefs(
    val categories: List<Category> = listOf(),
    val updatedTimestamp: String? = null,
)
