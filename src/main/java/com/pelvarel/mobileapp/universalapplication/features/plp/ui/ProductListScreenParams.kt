package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * Pagination is off unless a caller sets canPaginate, since it defaults to false; the load and
 * sort actions have no default.
 */
data class ProductListScreenParams(
    val productSearchState: ProductSearchState,
    val canPaginate: Boolean = false,
    val onLoadMore: () -> Unit,
    val onSortResults: (Sort) -> Unit,
    val onUpdateProductCard: (Variant?, String, String, Variant, String) -> Unit,
    val sendDataToAnalytics: (List<Variant>) -> Unit,
    val onSetNavStatus: (Boolean) -> Unit,
)
