/*
 * Holds one product entry from a search listing, with status flags, identifiers, prices, review
 * ratings and variant options, in a form kotlinx.serialization can encode and decode.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so when decoding, any absent key takes its default. The
 * no-argument constructor gives flags of false, string fields of null, an empty variant list and
 * default price and rating objects.
 */
@Serializable
data class ProductSearchImage(
    val isNewProduct: Boolean = false,
    val launchProduct: Boolean = false,
    val isSaleProduct: Boolean = false,
    val name: String? = null,
    val sku: String? = null,
    val mapEnable: Boolean = false,
    val originalPrice: OriginalPriceAnalytic = OriginalPriceAnalytic(),
    val price: PriceAnalytic = PriceAnalytic(),
    val reviewRatings: ReviewRating = ReviewRating(),
    val variantOptions: List<VariantOptionsUiAnalytic> = emptyList(),
    val style: String? = null,
    val imageSku: String? = null
)
