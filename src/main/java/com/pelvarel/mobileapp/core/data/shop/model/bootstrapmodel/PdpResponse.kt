/*
 * Deserializes a banner carousel list and a products block, each null when its key is missing.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class PdpResponse(
    val bannerCarousel: List<BannerCarouselResponse>? = null,
    val products: ProductsResponse? = null
)
