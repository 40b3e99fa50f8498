/*
 * Reacts to a search query for the product list. Variant 0 resets the filters and clears the
 * results, and for a non-empty query it also records the query and fetches products. Other
 * variants pass the query to the filter view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

class ProductQueryCallback(
    val paramMain: ProductListScreenParamMain,
    val variant: Int
) : (String) -> Unit {

    override fun invoke(query: String) {
        when (variant) {
            0 -> {
                val filterViewModel = paramMain.filterViewModel
                filterViewModel.resetState()
                filterViewModel.isNewSearch.value = true
                val productListViewModel = paramMain.productListViewModel
                productListViewModel.sendSearchAnalyticsData(query, query)
                productListViewModel.clearResults()
                // An empty query leaves the screen reset and empty, with nothing recorded or
                // fetched.
                if (query.isNotEmpty()) {
                    paramMain.searchViewModel.insertRecentSearch(query)
                    // The variant-1 listener forwards whatever string fetchProducts gives it to
                    // updateQuery.
                    productListViewModel.fetchProducts(
                        query,
                        query,
                        listener = ProductQueryCallback(paramMain, 1)
                    )
                }
            }

            1 -> {
                paramMain.filterViewModel.updateQuery(query)
            }

            else -> {
                paramMain.filterViewModel.updateQuery(query)
            }
        }
    }
}
