/*
 * Optional product attributes as nullable strings, like the last-entry model but with no gender
 * field.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import kotlinx.serialization.Serializable

@Serializable
data class ProductInfoListProductData(
    val color: String? = null,
    val productName: String? = null,
    val sku: String? = null,
    val size: String? = null,
    val sizeId: String? = null,
)
