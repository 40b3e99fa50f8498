/*
 * Holds the store-mode product listing state as an immutable value that is rebuilt with copy,
 * except for the product list, which is a Compose snapshot list. reset empties the results and
 * marks the page empty. withProductList folds one search response into the state, either appending
 * a further page or replacing the current results. Because withProductList changes the product
 * list in place, old and new state objects share that list.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.state

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Pagination
import com.pelvarel.mobileapp.core.data.search.model.ProductSearch
import com.pelvarel.mobileapp.core.data.search.model.ProductSearchMetaData
import com.pelvarel.mobileapp.core.data.search.model.QueryValue
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class StoreModePlpState(
    val totalResult: Int,
    val currentPage: Int,
    val products: SnapshotStateList<ProductsUi>,
    val sorts: List<Sort>,
    val sort: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val isEmpty: Boolean,
    val isNetworkError: Boolean,
    val loadMore: Boolean,
    val totalPageSize: Int,
    val facetList: List<Facet>,
    val metaData: ProductSearchMetaData?,
    val currentQuery: QueryValue?,
    val queryID: String?,
    val pagination: Pagination,
    val freeTextSearch: String?,
    val failure: Failure?
) : AppState {

    /**
     * Only the total, products, loading and empty flags change. Sorts, facets, pagination, query
     * and error flags keep their previous values. The product list is a new instance, so unlike
     * withProductList this leaves the old state's list untouched.
     */
    fun reset(): StoreModePlpState {
        return copy(
            totalResult = 0,
            products = mutableStateListOf(),
            isLoading = false,
            isEmpty = true
        )
    }

    /**
     * splitProductSearch becomes currentPage. The loadMore argument only chooses append or
     * replace; the stored loadMore flag is set to false either way. A null queryID or
     * freeTextSearch is stored as an empty string, and all error flags are cleared.
     */
    fun withProductList(
        plpUiList: ProductListUi,
        splitProductSearch: Int,
        loadMore: Boolean
    ): StoreModePlpState {
        // Drops the two price sort options, for example [relevance, price-asc, price-desc] becomes
        // [relevance]. The selected sort is copied unchanged even if its code is one of these.
        val filteredSorts = plpUiList.sorts.filter { it.code !in listOf("price-asc", "price-desc") }
        return this.copy(
            totalResult = plpUiList.totalResults,
            currentPage = splitProductSearch,
            totalPageSize = plpUiList.totalPages,
            facetList = plpUiList.facetList,
            metaData = plpUiList.metaData,
            currentQuery = plpUiList.currentQuery,
            sorts = filteredSorts,
            sort = plpUiList.sort,
            queryID = plpUiList.queryID ?: "",
            isLoading = false,
            isError = false,
            loadMore = false,
            pagination = plpUiList.pagination,
            freeTextSearch = plpUiList.freeTextSearch ?: "",
            products = this.products.apply {
                // The list is changed in place, so the previous state object sees it too. A further
                // page is appended; a new result replaces the list.
                if (loadMore) {
                    addAll(plpUiList.productSearch)
                } else {
                    clear()
                    addAll(plpUiList.productSearch)
                }
            },
            isNetworkError = false
        )
    }
}
