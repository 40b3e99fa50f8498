/*
 * One-argument dispatcher for product list events, chosen by the kind fixed at construction, with
 * each branch casting the argument to the type it expects. Kinds 0 and 1 switch the store and
 * refetch when a query exists, and kind 2 and all unlisted kinds open product details. Kind 3
 * applies a quick-filter facet, kind 4 refetches with a sort, and kind 5 forwards an updated item
 * to the view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails

class ProductListCallbacks(
    private val kind: Int,
    val screenParam: ProductListScreenParam
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val storeId = item as String
                val main = screenParam.productListScreenParamMain
                // Order: reset the list, record the selected store, apply it as a filter, then
                // fetch. With a null query value the reset still happens but nothing is fetched.
                main.productListViewModel.resetProductList()
                val viewModel = main.productListViewModel
                viewModel.updateSelectedStore(storeId)
                viewModel.updateStoreFilter(storeId)
                // Facets and spelling suggestion are taken from the view model's current state, so
                // the new request differs only in its store.
                screenParam.productSearchState.searchRequest.query.value?.let { query ->
                    viewModel.fetchQueryTerm(
                        query = query,
                        selectedFacets = viewModel.currentState.selectedFacets,
                        isLoadMore = false,
                        storeId = storeId,
                        spellingSuggestion = viewModel.currentState.spellingSuggestion
                    )
                }
            }

            1 -> {
                val storeId = item as String
                val main = screenParam.productListScreenParamMain
                val viewModel = main.productListViewModel
                viewModel.resetProductList()
                viewModel.updateSelectedStore(storeId)
                viewModel.updateStoreFilter(storeId)
                screenParam.productSearchState.searchRequest.query.value?.let { query ->
                    val listViewModel = main.productListViewModel
                    // Unlike kind 0, no selectedFacets argument is passed here, so fetchQueryTerm
                    // falls back to its own default for facets.
                    listViewModel.fetchQueryTerm(
                        query = query,
                        isLoadMore = false,
                        storeId = storeId,
                        spellingSuggestion = listViewModel.currentState.spellingSuggestion
                    )
                }
            }

            2 -> {
                val selectedProduct = item as AEMProductsUi
                screenParam.productListScreenParamMain.navController
                    .navigateToProductDetails(ProductDetailsArg(selectedProduct.sku, selectedProduct.name))
            }

            3 -> {
                val facet = item as Facet
                val main = screenParam.productListScreenParamMain
                // The applied flag is set to true before the facet goes to the filter view model
                // under the fixed label "Quick Filters".
                main.filterViewModel.isFilterApplied.value = true
                main.filterViewModel.onFacetClick(facet, "Quick Filters", false)
            }

            4 -> {
                val sortValue = item as String
                val main = screenParam.productListScreenParamMain
                // The sort selection is reset in every case, but a null or blank search query
                // skips the fetch. Here the facets come from the search state rather than the view
                // model.
                main.productListViewModel.resetSortSelection()
                val searchState = screenParam.productSearchState
                searchState.searchQuery?.takeUnless { it.isBlank() }?.let { query ->
                    val viewModel = main.productListViewModel
                    val spellingSuggestion = viewModel.currentState.spellingSuggestion
                    viewModel.fetchQueryTerm(
                        query = query,
                        selectedFacets = searchState.selectedFacets,
                        sortValue = sortValue,
                        isLoadMore = false,
                        spellingSuggestion = spellingSuggestion
                    )
                }
            }

            5 -> {
                // Only the Triple shape is checked; its three element types are not verified and
                // are passed on as they are.
                val updatedItem = item as Triple<*, *, *>
                screenParam.productListScreenParamMain.productListViewModel.updateItem(updatedItem)
            }

            else -> {
                val selectedProduct = item as AEMProductsUi
                screenParam.productListScreenParamMain.navController
                    .navigateToProductDetails(ProductDetailsArg(selectedProduct.sku, selectedProduct.name))
            }
        }
    }
}
