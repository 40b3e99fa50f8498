/*
 * Serializable promotion text message; font color and product SKU are optional and default to
 * null.
 */
package com.pelvarel.mobileapp.core.common.promotions.model

import kotlinx.serialization.Serializable

@Serializable
data class SecondaryMessageResponse(
    val text: String,
    val fontColor: String? = null,
    val productSku: String? = null
) : PromotionResponse
