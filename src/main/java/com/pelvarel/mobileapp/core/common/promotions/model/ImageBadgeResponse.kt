/*
 * Serializable image badge that needs only the image; alt text and SKU default to null.
 */
package com.pelvarel.mobileapp.core.common.promotions.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageBadgeResponse(
    val image: String,
    val altText: String? = null,
    val productSku: String? = null
) : BadgeResponse
