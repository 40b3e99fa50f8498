/*
 * Serializable wrapper for one required set field, which has no default.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductImageVariantResponse(
    val set: Set
)
