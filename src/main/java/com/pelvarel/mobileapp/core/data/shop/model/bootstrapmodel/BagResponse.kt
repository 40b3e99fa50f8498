/*
 * Serializable bag payload with optional banner carousel entries and products; missing fields
 * decode as null.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class BagResponse(
    val bannerCarousel: List<BannerCarouselResponse>? = null,
    val products: ProductsResponse? = null
)
