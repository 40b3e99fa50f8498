/*
 * Serializable recently viewed product: sku, name, gender and price are required, while image and
 * salePrice are optional with null defaults.
 */
package com.pelvarel.mobileapp.core.data.bag.model

import com.pelvarel.mobileapp.core.data.pdp.model.ImageUrl
import kotlinx.serialization.Serializable

@Serializable
data class RecentlyViewedProduct(
    val sku: String,
    val image: ImageUrl? = null,
    val name: String,
    val gender: String,
    val price: String,
    val salePrice: String? = null,
)
