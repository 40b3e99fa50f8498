/*
 * Pairs a product list with the search term that actually produced it.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.api

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi

data class SearchResponse(
    val productListUi: ProductListUi,
    val query: String
)
