/*
 * Serializable image reference whose name and URL both default to null.
 */
package com.pelvarel.mobileapp.core.data.shop.model

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val name: String? = null,
    val url: String? = null
)
