/*
 * Holds one recommended product as a serializable record. Every property has a default, so
 * kotlinx.serialization treats each key as optional when decoding and fills a missing one with
 * null or false.
 */
package com.pelvarel.mobileapp.universalapplication.common.model

import kotlinx.serialization.Serializable

/**
 * All prices stay strings, so callers must parse them before comparing.
 */
@Serializable
data class RecommendedProducts(
    val recToken: String? = null,
    val component: String? = null,
    val salePrice: String? = null,
    val modelId: String? = null,
    val isNew: Boolean = false,
    val genderAge: String? = null,
    val url: String? = null,
    val productCode: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val onSale: Boolean = false,
    val style: String? = null,
    val isLaunch: Boolean = false,
    val brand: String? = null,
    val listPrice: String? = null
)
