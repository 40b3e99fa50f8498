/*
 * Holds one product entry as an immutable value. It combines search-data models for badges, prices
 * and review ratings with optional promotion badges, a secondary message and a store-mode
 * configuration, and has no behavior beyond what a Kotlin data class generates.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import com.pelvarel.mobileapp.core.common.promotions.model.ImageBadgeResponse
import com.pelvarel.mobileapp.core.common.promotions.model.SecondaryMessageResponse
import com.pelvarel.mobileapp.core.common.promotions.model.TextBadgeResponse
import com.pelvarel.mobileapp.core.data.search.model.Badges
import com.pelvarel.mobileapp.core.data.search.model.OriginalPrice
import com.pelvarel.mobileapp.core.data.search.model.Price
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig

/**
 * Callers must supply baseOptions, imageUrl, sku and mapEnable; every other property has a
 * default. The promotion responses and productAdditionalInfo default to null, and copy() can set
 * them later without rebuilding the rest. Generated equality compares all properties, including
 * variantOptionsUi element by element.
 */
data class ProductsUi(
    val badges: Badges = Badges(),
    val baseOptions: String,
    val baseProduct: String? = null,
    val imageUrl: String,
    val isNewProduct: Boolean = false,
    val isSaleProduct: Boolean = false,
    val launchProduct: Boolean = false,
    val name: String? = null,
    val originalPrice: OriginalPrice = OriginalPrice(),
    val price: Price = Price(),
    val reviewRatings: ReviewRating = ReviewRating(),
    val shipToAndFromStore: Boolean = false,
    val sku: String,
    val imageSku: String? = null,
    val skuExclusions: Boolean = false,
    val url: String? = null,
    val variantOptionsUi: List<VariantOptionsUi> = listOf(),
    val mapEnable: Boolean,
    val imageBadgeResponse:ImageBadgeResponse? =null,
    val textBadgeResponse: TextBadgeResponse? =null,
    val secondaryMessageResponse:SecondaryMessageResponse? = null,
    val productAdditionalInfo: UpcToStoreModePdpConfig?=null
)
