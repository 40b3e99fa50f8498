/*
 * Groups decoded Product entries with queryId and searchKey; each field becomes null when its key
 * is absent.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductVisuals(
    val products: List<Product>? = null,
    val queryId: String? = null,
    val searchKey: String? = null
)
