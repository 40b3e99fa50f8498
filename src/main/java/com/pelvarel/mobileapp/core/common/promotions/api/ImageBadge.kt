/*
 * Holds an image badge's URL and alt text, either possibly null.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class ImageBadge(
    val imageUrl: String?,
    val altText: String?
)
