/*
 * Holds an optional banner carousel list and products, each null when missing from the input.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class Pdp(
    val bannerCarousel: List<BannerCarousel>? = null,
    val products: Products? = null
)
