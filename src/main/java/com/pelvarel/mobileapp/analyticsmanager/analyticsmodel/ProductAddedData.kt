/*
 * A kotlinx-serializable pair of optional last-entry data and product data, both defaulting to
 * null.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import kotlinx.serialization.Serializable

@Serializable
data class ProductAddedData(
    val lastEntryData: LastEntryData? = null,
    val productData: List<ProductData>? = null
)
