/*
 * Serializable announcement entry; all five fields are optional and default to null when the input
 * omits them.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import kotlinx.serialization.Serializable

/**
 * Callers must null-check every field, including the nested call-to-action and image.
 */
@Serializable
data class AnnouncementItems(
    val cta: CtaResponse? = null,
    val description: String? = null,
    val image: Image? = null,
    val title: String? = null,
    val type: String? = null
)
