/*
 * Models one suggested product for kotlinx.serialization; every field is nullable with a null
 * default, so keys missing from the input decode as null.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.model

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val badges: Badges? = null,
    val color: String? = null,
    val imagesku: String? = null,
    val name: String? = null,
    val price: Price? = null,
    val rating: Rating? = null,
    val sku: String? = null,
    val url: String? = null
)
