/*
 * Serializable argument bundle for opening product details; every field has a default, so
 * ProductDetailsArg() is valid.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsArg(
    val sku: String? = null,
    val title: String? = null,
    val searchTerm: String? = null,
    val isFromStoreMode: Boolean = false
)
