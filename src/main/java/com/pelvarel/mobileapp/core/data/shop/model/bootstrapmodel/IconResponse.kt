/*
 * Icon name and url, both required: decoding fails if either key is absent.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class IconResponse(
    val name: String,
    val url: String
)
