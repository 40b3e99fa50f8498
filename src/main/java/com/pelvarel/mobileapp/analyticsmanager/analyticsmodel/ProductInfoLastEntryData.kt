/*
 * Serializable record of optional product attributes, each a nullable string defaulting to null.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, decoding still succeeds when any field is missing.
 */
@Serializable
data class ProductInfoLastEntryData(
    val color: String? = null,
    val productName: String? = null,
    val sku: String? = null,
    val size: String? = null,
    val gender: String? = null,
    val sizeId: String? = null,
)
