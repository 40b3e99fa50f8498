/*
 * Serializable bag data; the carousel list and products each decode to null when their key is
 * omitted.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class Bag(
    val bannerCarousel: List<BannerCarousel>? = null,
    val products: Products? = null
)
