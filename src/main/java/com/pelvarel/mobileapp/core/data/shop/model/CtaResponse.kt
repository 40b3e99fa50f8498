/*
 * Serializable call-to-action payload where every field is optional and falls back to null when
 * its key is absent.
 */
package com.pelvarel.mobileapp.core.data.shop.model

import kotlinx.serialization.Serializable

@Serializable
data class CtaResponse(
    val action: String? = null,
    val text: String? = null,
    val trackingId: String? = null,
    val value: String? = null,
    val categoryId: String? = null
)
