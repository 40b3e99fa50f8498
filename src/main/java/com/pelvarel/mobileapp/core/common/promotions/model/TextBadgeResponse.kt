/*
 * Serializable text badge payload: only text is required, while colors and productSku default to
 * null.
 */
package com.pelvarel.mobileapp.core.common.promotions.model

import kotlinx.serialization.Serializable

@Serializable
data class TextBadgeResponse(
    val text: String,
    val fontColor: String? = null,
    val borderColor: String? = null,
    val backgroundColor: String? = null,
    val productSku: String? = null,
) : BadgeResponse
