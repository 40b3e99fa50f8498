/*
 * Carries one banner carousel entry's display data for kotlinx.serialization; each field defaults
 * to null, so keys missing from the input decode as null.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import kotlinx.serialization.Serializable

/**
 * Cta and ImageData need their own serializers for this generated serializer to compile.
 */
@Serializable
data class BannerCarousel(
    val color: String? = null,
    val cta: Cta? = null,
    val description: String? = null,
    val image: ImageData? = null,
    val title: String? = null,
    val type: String? = null
)
