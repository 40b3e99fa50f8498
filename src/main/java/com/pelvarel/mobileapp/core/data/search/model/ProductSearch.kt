/*
 * Describes one product record as a kotlinx.serialization model covering prices, images, badges,
 * review ratings, variant options and assorted flags, with a default for every property so that
 * decoding accepts absent keys.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

/**
 * A missing key decodes to the property's default. The nested price, badge and rating objects
 * default to new empty instances, and lists default to empty. The Boolean? flags are null only
 * when the input explicitly gives null.
 */
@Serializable
data class ProductSearch(
    val badges: Badges=Badges(),
    val baseOptions: List<BaseOptions>? = emptyList(),
    val baseProduct: String? = null,
    val code: String? = null,
    val description: String? = null,
    val displayCountDownTimer: Boolean = false,
    val freeShipping: Boolean = false,
    val images: List<ProductImage> = emptyList(),
    val isNewProduct: Boolean = false,
    val isSaleProduct: Boolean = false,
    val launchProduct: Boolean = false,
    val name: String? = null,
    val originalPrice: OriginalPrice=OriginalPrice(),
    val price: Price=Price(),
    val priceNet: Price=Price(),
    val reviewRatings: ReviewRating=ReviewRating(),
    val recaptchaOn :Boolean?=false,
    val riskified :Boolean?=false,
    val shipToAndFromStore:Boolean? = false,
    val sku: String? = null,
    val skuExclusions :Boolean?=false,
    val url: String? = null,
    val volumePricesFlag:Boolean?=false,
    val width: String? = null,
    val leagueName: String? = null,
    val variantOptions: List<VariantOptions> = emptyList(),
    val variantsCount: Int? = null,
    val imageSku: String? = null,
    val badging: PromotionalBadging? = null,
)
