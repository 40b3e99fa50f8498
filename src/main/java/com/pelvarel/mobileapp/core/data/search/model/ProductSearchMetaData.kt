/*
 * Holds search metadata for kotlinx.serialization; every property has a default, so keys missing
 * from the input take false or null.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

/**
 * storeProductSearch is nullable, so an explicit null stays null and does not become false.
 */
@Serializable
data class ProductSearchMetaData(
    val storeProductSearch: Boolean? = false,
    val experiments: Experiments? = null,
    val spell: String? = null,
    val discountFilter: String? = null,
    val rating: String? = null,
    val sizeTree: String? = null,
    val mos: String? = null,
    val source: String? = null,
    val signal: String? = null,
    val searchType: String? = null,
    val time: String? = null
)
