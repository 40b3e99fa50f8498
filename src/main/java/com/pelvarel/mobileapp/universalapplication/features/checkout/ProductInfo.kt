/*
 * Carries optional product details for checkout as a serializable value.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input missing any key still decodes, leaving that field null.
 */
@Serializable
data class ProductInfo(
    val modelNumber: String? = null,
    val productID: String? = null,
    val productName: String? = null,
    val size: String? = null,
    val style: String? = null,
    val type: String? = null,
    val sizeId: String? = null,
)
