/*
 * Carries one product search result along with the searched term, type-ahead text, event and
 * result strings.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi

data class SearchedProducts(
    val productListUi: ProductListUi,
    val searchedTerm: String,
    val typeAhead: String,
    val event: String,
    val searchQueryResult: String
)
