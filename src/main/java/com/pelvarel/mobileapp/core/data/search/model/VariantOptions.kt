/*
 * Holds one product variant's images, identifiers, price, review and flags for
 * kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

/**
 * Absent keys take these defaults, so price and review become empty objects unless the JSON sends
 * an explicit null.
 */
@Serializable
data class VariantOptions(
    val images: List<ProductImage> = emptyList(),
    val sku: String? = null,
    val color: String? = null,
    val name: String? = null,
    val price: VariantPrice? = VariantPrice(),
    val review: Review? = Review(),
    val flagsAndRestrictions: FlagsAndRestrictions = FlagsAndRestrictions(),
    val imageSku: String? = null
)
