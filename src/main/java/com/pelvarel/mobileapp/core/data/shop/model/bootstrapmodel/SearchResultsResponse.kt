/*
 * Wraps one optional products block for decoding; if the key is missing, products becomes null.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsResponse(
    val products: ProductsResponse? = null
)
