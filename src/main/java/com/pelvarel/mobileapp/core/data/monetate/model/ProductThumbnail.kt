package com.pelvarel.mobileapp.core.data.monetate.model

import kotlinx.serialization.Serializable

/**
 * ProductThumbnail — a product entry with optional descriptive details.
 *
 * @property productId      product identifier
 * @property sku            SKU (optional)
 * @property category       category name (optional)
 * @property brand          brand name (optional)
 * @property price          price (optional)
 */
@Serializable
data class ProductThumbnail(
    val productId: String,
    val sku: String? = null,
    val category: String? = null,
    val brand: String? = null,
    val price: Double? = null
)
