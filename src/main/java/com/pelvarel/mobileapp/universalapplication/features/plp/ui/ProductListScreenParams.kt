/*
 * Bundles the search state and the callbacks a product list screen passes down, so the list and
 * sort composables read one state and report actions upward.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

/**
 * canPaginate defaults to false; callers can replace it through copy.
 */
data class ProductListScreenParams(
    val productSearchState: ProductSearchState,
    val canPaginate: Boolean = false,
    val onLoadMore: () -> Unit,
    val onSortResults: (Sort) -> Unit,
    val onUpdateProductCard: (Triple<Int, Int, VariantOptionsUi>) -> Unit,
    val sendDataToAnalytics: (ProductsUi, Int, Int, String?) -> Unit,
    val onSetNavStatus: () -> Unit,
)
