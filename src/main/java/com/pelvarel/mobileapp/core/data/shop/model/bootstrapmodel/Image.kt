/*
 * Image name and url, each optional and null when missing from input.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val name: String? = null,
    val url: String? = null
)
