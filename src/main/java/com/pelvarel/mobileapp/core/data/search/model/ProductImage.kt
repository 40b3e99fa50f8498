/*
 * Serializable product image record; every field is optional text.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when keys are absent.
 */
@Serializable
public data class ProductImage(
    val altText: String? = null,
    val format: String? = null,
    val url: String? = null
)
